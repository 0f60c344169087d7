package unnamed;

/** Stand-in for Compose's DerivedSnapshotState (shrunk name); only its identity is used here. */
public interface fy {
}
