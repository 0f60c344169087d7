package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleObserver marker. */
public interface BaseListener {
}
