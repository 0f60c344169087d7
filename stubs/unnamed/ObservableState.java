package unnamed;

/** Stand-in for a Compose state-holder marker interface. */
public interface ObservableState {
}
