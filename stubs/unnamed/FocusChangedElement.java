package unnamed;

/** Stand-in for Compose's Modifier.onFocusChanged element. */
public final class FocusChangedElement extends CallbackElement {
    public FocusChangedElement(StateProvider callback) {
        super(callback);
    }
}
