package unnamed;

/** Stand-in for Compose's DerivedSnapshotState; only its identity is used here. */
public interface DerivedSnapshotState {
}
