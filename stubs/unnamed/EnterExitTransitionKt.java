package unnamed;

/** Stand-in for Compose's fadeIn / fadeOut transitions. */
public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    /** Bit 1 of mask set means initialAlpha was left at its default, 0. */
    public static EnterTransition fadeIn(TweenSpec spec, int mask) {
        return new EnterTransition(new TransitionData(new Fade(0.0F), null, null, null, null, 0));
    }

    /** Bit 1 of mask set means targetAlpha was left at its default, 0. */
    public static ExitTransition fadeOut(TweenSpec spec, int mask) {
        return new ExitTransition(new TransitionData(new Fade(0.0F), null, null, null, null, 0));
    }
}
