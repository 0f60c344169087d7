package unnamed;

import android.graphics.Insets;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in holder for Compose's materialize, rememberCoroutineScope, windowInsetsPadding,
 * LaunchedEffect and tween, as LoadingOverlay and SpinnerKt name them.
 */
public final class ComposeUtils2 {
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

    /** Stand-in for Compose's InsetsPaddingModifier: padding by the insets, in px. */
    public static final class InsetsPadding implements CombinableModifier {
        public final Insets insets;

        public InsetsPadding(Insets insets) {
            this.insets = insets;
        }
    }

    private ComposeUtils2() {
    }

    public static ModifierChain materialize(ComposerImpl composer, ModifierChain modifier) {
        return Effects.materializeModifier(composer, modifier);
    }

    public static Object createCoroutineScope(ComposerImpl composer) {
        return new CompositionScope();
    }

    public static ModifierChain windowInsetsPadding(ModifierChain modifier, Insets insets) {
        return modifier.then(new InsetsPadding(insets));
    }

    public static void launchedEffect(EffectBlock block, ComposerImpl composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** tween(durationMillis, delayMillis = 0, easing = FastOutSlowIn): bit 2 of mask set means easing was left at its default. */
    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return new TweenSpec(durationMillis, 0, (mask & 4) != 0 ? Easings.defaultCurve : easing);
    }
}
