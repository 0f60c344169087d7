package unnamed;

/** Stand-in for Compose's Modifier.then on an element. */
public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain then(CombinableModifier first, ModifierChain second) {
        return first.then(second);
    }
}
