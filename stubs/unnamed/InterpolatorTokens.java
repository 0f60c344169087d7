package unnamed;

/** Stand-in for Compose's fadeIn / fadeOut transitions. */
public final class InterpolatorTokens {
    private InterpolatorTokens() {
    }

    /** Bit 1 of mask set means initialAlpha was left at its default, 0. */
    public static SpringAnimation fadeIn(TweenSpec spec, int mask) {
        return new SpringAnimation(new AnimationState(new Fade(0.0F), null, null, null, null, 0));
    }

    /** Bit 1 of mask set means targetAlpha was left at its default, 0. */
    public static FloatDecay fadeOut(TweenSpec spec, int mask) {
        return new FloatDecay(new AnimationState(new Fade(0.0F), null, null, null, null, 0));
    }
}
