/*
 * Holds one observable visibility flag, starting false, that isVisible reads.
 */
package unnamed;

public final class VisibilityState implements ObservableState {
    public final SnapshotState visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    public final boolean isVisible() {
        return ((Boolean) visibleState.getValue()).booleanValue();
    }
}
