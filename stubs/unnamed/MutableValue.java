package unnamed;

/** Compose's MutableState as ComposeContentView and the dashboard type it; SnapshotState implements it. */
public interface MutableValue extends androidx.compose.runtime.MutableState, ValueState {
}
