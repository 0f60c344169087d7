package unnamed;

/** One of the names the decompiled code gives Compose's MutableState; SnapshotState is the one class. */
public interface MutableBoolean extends androidx.compose.runtime.MutableState, ValueState {
}
