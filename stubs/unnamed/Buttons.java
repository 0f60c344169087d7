package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for material3's Button: a button on the screen, labelled by what its content shows. */
public final class Buttons {
    private Buttons() {
    }

    public static void button(EffectBlock onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, ComposerImpl composer, int changed, int defaults) {
        String label = composer.captureText(() -> ((Function3) content).invoke(ToolbarItem.INSTANCE, composer, 6));
        composer.emit(new ScreenItem("button", label, null, enabled, onClick, null));
    }
}
