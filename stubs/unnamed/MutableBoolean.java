package unnamed;

/** Compose's MutableState as the screens type it; SnapshotState implements it. */
public interface MutableBoolean extends androidx.compose.runtime.MutableState, ValueState {
}
