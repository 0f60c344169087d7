package unnamed;

/** Stand-in for material3's Text: shows the text on the composer's screen. */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, TextWeight weight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, ComposerImpl composer, int changed, int defaults) {
        composer.emit(new ScreenItem("text", text, null, true, null, null));
    }
}
