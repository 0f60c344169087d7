package unnamed;

/** Stand-in for Compose's DraggableState: takes the drag deltas. */
public interface ScrollState {
    void dispatchRawDelta(float delta);
}
