package unnamed;

/** Stand-in for Compose's SlotWriter; the operations here do not use it. */
public interface SlotWriter {
}
