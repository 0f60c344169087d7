package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's effect functions (SideEffect, DisposableEffect, LaunchedEffect), the scope
 * of rememberCoroutineScope and modifier materialization. Effects run at once: a side effect during the pass, a disposable
 * effect when its keys change (disposing the previous one), a launched effect as a coroutine on
 * the main thread, restarted when its key changes and cancelled when it leaves the composition.
 */
public final class Effects {
    private Effects() {
    }

    /** A scope on the main thread, cancelled when the composition forgets it. */
    public static final class CompositionScope implements CoroutineScope, ComposerImpl.Disposable {
        private final CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void dispose() {
            JobKt.cancel(context, null);
        }
    }

    private static final class Launched implements ComposerImpl.Disposable {
        final Object key;
        final Job job;

        Launched(Object key, Job job) {
            this.key = key;
            this.job = job;
        }

        @Override
        public void dispose() {
            job.cancel(null);
        }
    }

    private static final class Disposing implements ComposerImpl.Disposable {
        final Object[] keys;
        final Object result;

        Disposing(Object[] keys, Object result) {
            this.keys = keys;
            this.result = result;
        }

        @Override
        public void dispose() {
            if (result instanceof ComposerImpl.Disposable) {
                ((ComposerImpl.Disposable) result).dispose();
            }
        }
    }

    public static void sideEffect(EffectBlock effect, ComposerImpl composer) {
        ((Function0) effect).invoke();
    }

    public static void launchedEffect(Object block, ComposerImpl composer, Object key) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Launched && java.util.Objects.equals(((Launched) remembered).key, key)) {
            return;
        }
        composer.updateRememberedValue(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        composer.updateRememberedValue(new Launched(key, job));
    }

    public static Object createCompositionCoroutineScope(ComposerImpl composer) {
        return new CompositionScope();
    }

    public static void disposableEffect(Object key, StateProvider effect, ComposerImpl composer) {
        keyed(new Object[]{key}, effect, composer);
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, StateProvider effect, ComposerImpl composer) {
        keyed(new Object[]{key1, key2}, effect, composer);
    }

    static void keyed(Object[] keys, StateProvider effect, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Disposing && Arrays.equals(((Disposing) remembered).keys, keys)) {
            return;
        }
        composer.updateRememberedValue(null);
        composer.updateRememberedValue(new Disposing(keys, effect.invoke(EffectScope.DISPOSABLE)));
    }

    public static ModifierChain materializeModifier(ComposerImpl composer, ModifierChain modifier) {
        return modifier;
    }

    /** Room's performBlocking: runs the block on the database as one transaction (under its lock). */
    public static Object runInDatabase(androidx.work.impl.WorkDatabase database, boolean readOnly, boolean inTransaction, WorkSpecUpdate block) {
        synchronized (database) {
            return block.invoke(database);
        }
    }
}
