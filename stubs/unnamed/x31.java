package unnamed;

/** Stand-in for Compose's Orientation (shrunk name). */
public enum x31 {
    Vertical, Horizontal
}
