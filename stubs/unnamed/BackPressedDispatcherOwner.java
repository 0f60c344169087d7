package unnamed;

/** Stand-in for androidx.activity's OnBackPressedDispatcherOwner. */
public interface BackPressedDispatcherOwner {
    BackPressedDispatcher getBackPressedDispatcher();
}
