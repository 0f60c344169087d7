package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's AlertDialog: its title, text and buttons are shown on the screen, with
 * a button for the dismiss request a tap outside would send.
 */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static void alertDialog(EffectBlock onDismiss, ComposableLambdaImpl confirmButton, ModifierChain modifier,
            ComposableBlock dismissButton, ComposableBlock title, ComposableBlock text, ShapeHolder shape,
            long containerColor, long iconColor, long titleColor, long textColor, StateHolder properties,
            ComposerImpl composer, int changed, int defaults) {
        for (Function2 slot : new Function2[]{title, text, confirmButton, dismissButton}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        if (properties.dismissOnClickOutside) {
            composer.emit(new ScreenItem("button", "outside", null, true, onDismiss, null));
        }
    }
}
