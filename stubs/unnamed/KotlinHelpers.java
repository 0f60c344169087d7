package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Mixed stand-in holder: kotlinx's launch$default, Intrinsics.areEqual (Checks) and CloseableKt.closeFinally. */
public final class KotlinHelpers extends Checks {
    private KotlinHelpers() {
    }

    /** launch with defaults: bit 0 of mask leaves out the context, bit 1 the start mode. */
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        StandaloneJob job = new StandaloneJob(CoroutineContextKt.newCoroutineContext(scope, context), true);
        job.start(start, job, block);
        return job;
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
