package unnamed;

/** Stand-in for Compose's operation error context (shrunk name); the operations here do not use it. */
public interface s31 {
}
