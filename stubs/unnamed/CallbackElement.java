package unnamed;

/**
 * Base of the stand-ins for Compose's callback modifier elements (focus changed, focus event,
 * focus properties, positioned): each holds the callback it hands the value to.
 */
public abstract class CallbackElement implements CombinableModifier {
    public final StateProvider callback;

    protected CallbackElement(StateProvider callback) {
        this.callback = callback;
    }
}
