package unnamed;

/** Stand-in for Compose's Modifier.onGloballyPositioned element. */
public final class PositionedElement extends CallbackElement {
    public PositionedElement(StateProvider callback) {
        super(callback);
    }
}
