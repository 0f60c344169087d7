package unnamed;

/** The app's colour local, and material3's colour-from-token lookup in the current colour scheme. */
public final class ThemeLocal {
    public static final LocalKey LOCAL_COLORS = new LocalKey("LocalAppColors", ThemeColors.DEFAULT);

    private ThemeLocal() {
    }

    public static long colorFor(Object token, ComposerImpl composer) {
        return ((SchemeColors) composer.consume(ThemeLocals.COLOR_SCHEME)).get(token);
    }

    public static long resolveColor(Object token, ComposerImpl composer) {
        return colorFor(token, composer);
    }
}
