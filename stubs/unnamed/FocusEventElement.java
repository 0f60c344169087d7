package unnamed;

/** Stand-in for Compose's Modifier.onFocusEvent element. */
public final class FocusEventElement extends CallbackElement {
    public FocusEventElement(StateProvider callback) {
        super(callback);
    }
}
