package unnamed;

/** Stand-in for androidx.lifecycle's Lifecycle.Event. */
public enum ChangeEvent {
}
