package unnamed;

/** Stand-in for Compose's Applier (shrunk name); the operations here do not use it. */
public interface gc {
}
