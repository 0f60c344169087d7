package unnamed;

/** The app's colours from the composition, and its spacer. */
public final class ThemeColorsKt {
    private ThemeColorsKt() {
    }

    public static ThemeColors colors(ComposerImpl composer) {
        return (ThemeColors) composer.consume(ThemeLocal.LOCAL_COLORS);
    }

    public static void spacer(ComposerImpl composer, ModifierChain modifier) {
        LayoutHelpers.spacer(composer, modifier);
    }
}
