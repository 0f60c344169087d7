package unnamed;

/**
 * Stand-in for Compose's Modifier: an ordered chain of elements. Nothing is drawn; a chain only
 * tells the composer's screen about a click handler that one of its elements carries.
 */
public interface ModifierChain {
    default ModifierChain then(ModifierChain other) {
        if (other == ModifierCompanion.INSTANCE || other == null) {
            return this;
        }
        if (this == ModifierCompanion.INSTANCE) {
            return other;
        }
        return new CombinedModifier(this, other);
    }

    /** The onClick of a clickable element in this chain, or null. */
    default Object clickHandler() {
        return null;
    }
}
