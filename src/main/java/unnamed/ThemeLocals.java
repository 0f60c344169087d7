package unnamed;

/** The app's dimension local and material3's colour scheme local. */
public final class ThemeLocals {
    public static final LocalKey local = new LocalKey("LocalAppDimens", ThemeSpec.DEFAULT);
    public static final LocalKey COLOR_SCHEME = new LocalKey("LocalColorScheme", SchemeColors.LIGHT);

    private ThemeLocals() {
    }
}
