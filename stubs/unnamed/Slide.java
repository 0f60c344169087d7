package unnamed;

/** Stand-in for Compose's Slide: the offset function and the animation spec of a slide transition. */
public final class Slide {
    public final VerticalSlideOffset slideOffset;
    public final TweenSpec animationSpec;

    public Slide(VerticalSlideOffset slideOffset, TweenSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
