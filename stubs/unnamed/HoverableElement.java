package unnamed;

/** Stand-in for Compose's HoverableElement. */
public final class HoverableElement implements CombinableModifier {
    /**
     * Compared by identity here; Compose's element equals compares this source.
     */
    public final InteractionSource source;

    public HoverableElement(InteractionSource source) {
        this.source = source;
    }
}
