package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Mixed stand-in holder: Compose's AnimatedVisibility, kotlinx's JobSupport unboxState and
 * material3's primary colour token. The stand-in transitions end at once: the content is in the
 * composition exactly while visible.
 */
public final class AnimatedVisibilityKt {
    public static final String primaryColorToken = "primary";

    private AnimatedVisibilityKt() {
    }

    public static void animatedVisibility(boolean visible, ModifierChain modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, ComposerImpl composer, int changed, int defaults) {
        if (visible) {
            composer.startReplaceGroup(1);
            content.invoke(null, composer, 6);
            composer.end(false);
        }
    }

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
