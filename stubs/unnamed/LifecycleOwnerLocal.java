package unnamed;

/** Stand-in for LocalLifecycleOwner; the compose view provides the owner found on its view tree. */
public final class LifecycleOwnerLocal {
    public static final LocalKey local = new LocalKey("LocalLifecycleOwner", null);

    private LifecycleOwnerLocal() {
    }
}
