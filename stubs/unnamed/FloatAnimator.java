package unnamed;

/** Stand-in for Compose's animateFloatAsState; the stand-in animation reaches its target at once. */
public final class FloatAnimator {
    private FloatAnimator() {
    }

    public static ValueState animateFloat(float target, TweenSpec spec, String label, ComposerImpl composer, int changed, int defaults) {
        return SnapshotStateKt.rememberUpdatedState(target, composer);
    }
}
