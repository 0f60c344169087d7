package unnamed;

/** Compose's MutableState as mutableStateOf returns it; SnapshotState implements it. */
public interface MutableValueState extends androidx.compose.runtime.MutableState, ValueState {
}
