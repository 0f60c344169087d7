package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;

/** Mixed stand-in holder: kotlinx's runBlocking and Kotlin's roundToInt. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Blocks this thread until the block finished, running it on the dispatcher (or an event loop when null). */
    public static Object runWithDispatcher(Dispatcher dispatcher, JobAwaitBlock block) throws InterruptedException {
        if (dispatcher == null) {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        }
        return BuildersKt.runBlocking(dispatcher, block);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
