package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleOwner, as an event source. */
public interface ChangeSource {
}
