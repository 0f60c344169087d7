package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable: remembered once; no instance state is saved here. */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    public static Object rememberSaved(Object[] inputs, EffectBlock init, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = ((Function0) init).invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
