package unnamed;

/**
 * Stand-in for Compose's TransitionData: the fade, slide, size change and scale of a transition (each
 * null when the transition has none).
 */
public final class TransitionData {
    public final Fade fade;
    public final Slide slide;
    public final Object changeSize;
    public final Scale scale;

    public TransitionData(Fade fade, Slide slide, Object changeSize, Scale scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** Each part from other where it has one, else from this (EnterTransition.plus). */
    public TransitionData plus(TransitionData other) {
        return new TransitionData(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale, null, 0);
    }
}
