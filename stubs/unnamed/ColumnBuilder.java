package unnamed;

/** Stand-in for Compose's padding(horizontal, vertical) and rememberComposableLambda. */
public final class ColumnBuilder {
    private ColumnBuilder() {
    }

    /** A bit of mask set means that argument was left at its default, 0. */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return SharedHelpers.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object lambda, ComposerImpl composer) {
        return SharedHelpers.rememberLambda(key, lambda, composer);
    }
}
