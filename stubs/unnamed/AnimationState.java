package unnamed;

/**
 * Stand-in for Compose's TransitionData: the fade, slide, size change and scale of a transition (each
 * null when the transition has none).
 */
public final class AnimationState {
    public final Fade fade;
    public final TargetState slide;
    public final Object changeSize;
    public final Scale scale;

    public AnimationState(Fade fade, TargetState slide, Object changeSize, Scale scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** Each part from other where it has one, else from this (EnterTransition.plus). */
    public AnimationState plus(AnimationState other) {
        return new AnimationState(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale, null, 0);
    }
}
