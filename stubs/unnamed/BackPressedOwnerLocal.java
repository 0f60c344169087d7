package unnamed;

/** Stand-in for LocalOnBackPressedDispatcherOwner; without one the back handler looks at the view tree and Context. */
public final class BackPressedOwnerLocal {
    public static final LocalKey local = new LocalKey("LocalOnBackPressedDispatcherOwner", null);

    private BackPressedOwnerLocal() {
    }
}
