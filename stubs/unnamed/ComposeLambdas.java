package unnamed;

/** Stand-in for Compose's size and padding modifiers and rememberComposableLambda. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ModifierChain sizeOf(float size) {
        return SizeModifiers.size(ModifierCompanion.INSTANCE, size);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object lambda, ComposerImpl composer) {
        return SharedHelpers.rememberLambda(key, lambda, composer);
    }

    /** Padding by side; a bit of mask set means that side was left at its default, 0. */
    public static ModifierChain paddingOf(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }
}
