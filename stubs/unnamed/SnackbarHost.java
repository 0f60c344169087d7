package unnamed;

/** The other name of material3's Text in the decompiled code; it is TextStyleHolder.text. */
public final class SnackbarHost {
    private SnackbarHost() {
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, TextWeight weight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, ComposerImpl composer, int changed, int defaults) {
        TextStyleHolder.text(text, modifier, color, fontSize, weight, letterSpacing, decoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, defaults);
    }
}
