package unnamed;

/** Stand-in for Compose's LocalView and LocalContext. */
public final class AndroidLocals {
    public static final LocalKey LOCAL_VIEW = new LocalKey("LocalView", null);
    public static final LocalKey LOCAL_CONTEXT = new LocalKey("LocalContext", null);

    private AndroidLocals() {
    }
}
