package unnamed;

/** The app's colours from the composition, and its spacer. */
public final class ThemeColorsKt {
    private ThemeColorsKt() {
    }

    public static ThemeColors colors(ComposerSession composer) {
        return (ThemeColors) composer.consume(ThemeLocal.LOCAL_COLORS);
    }

    public static void spacer(ComposerSession composer, ModifierChain modifier) {
        LayoutHelpers.spacer(composer, modifier);
    }
}
