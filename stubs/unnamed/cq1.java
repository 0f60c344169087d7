package unnamed;

/** Stand-in for Compose's SlotWriter (shrunk name); the operations here do not use it. */
public interface cq1 {
}
