package unnamed;

/** Stand-in for Compose's Modifier.focusProperties element. */
public final class FocusPropertiesElement extends CallbackElement {
    public FocusPropertiesElement(StateProvider callback) {
        super(callback);
    }
}
