package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner. */
public interface NavigationDispatcherOwner {
    BackPressedDispatcher getNavigationDispatcher();
}
