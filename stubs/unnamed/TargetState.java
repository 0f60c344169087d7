package unnamed;

/** Stand-in for Compose's Slide: the offset function and the animation spec of a slide transition. */
public final class TargetState {
    public final SpringSpec slideOffset;
    public final TweenSpec animationSpec;

    public TargetState(SpringSpec slideOffset, TweenSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
