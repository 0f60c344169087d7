package unnamed;

/** Stand-in for LocalNavigationEventDispatcherOwner; nothing provides one here. */
public final class NavigationOwnerLocal {
    public static final LocalKey local = new LocalKey("LocalNavigationEventDispatcherOwner", null);

    private NavigationOwnerLocal() {
    }
}
