package unnamed;

/** Stand-in for Compose's DefaultDraggableState: each delta goes to onDelta. */
public final class ScrollProducer implements ScrollState {
    public final StateProvider onDelta;

    public ScrollProducer(StateProvider onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.invoke(delta);
    }
}
