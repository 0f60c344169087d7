package unnamed;

/** Stand-in for Compose's Modifier.semantics: the element holds the properties block. */
public final class SemanticsModifiers {
    /** Stand-in for Compose's AppendedSemanticsElement. */
    public static final class Element implements CombinableModifier {
        public final boolean mergeDescendants;
        public final StateProvider properties;

        public Element(boolean mergeDescendants, StateProvider properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }
    }

    private SemanticsModifiers() {
    }

    /**
     * The block is only held; Compose runs it to build the node's semantics.
     */
    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, StateProvider properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }
}
