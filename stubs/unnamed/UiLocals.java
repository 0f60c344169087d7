package unnamed;

/** Stand-in for Compose's LocalUriHandler-like platform service, LocalDensity and LocalLayoutDirection. */
public final class UiLocals {
    public static final LocalKey PLATFORM_SERVICE = new LocalKey("LocalPlatformService", new PlatformService());
    public static final LocalKey DENSITY = new LocalKey("LocalDensity", new ScreenDensity(1.0F));
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey("LocalLayoutDirection", LayoutDirection.Ltr);

    private UiLocals() {
    }

    /** What a compose view provides from its display: its density. */
    static void provide(CompositionLocalMap locals, float density) {
        locals.values.put(DENSITY, new ScreenDensity(density));
    }
}
