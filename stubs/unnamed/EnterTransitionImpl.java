package unnamed;

/** Stand-in for Compose's EnterTransitionImpl: the SpringAnimation stand-in with its transition data. */
public final class EnterTransitionImpl extends SpringAnimation {
    public EnterTransitionImpl(AnimationState data) {
        super(data);
    }
}
