package unnamed;

/** Stand-in for Compose's DialogProperties. */
public final class StateHolder {
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;
}
