package unnamed;

/** Stand-in for Compose's ExitTransitionImpl: the FloatDecay stand-in with its transition data. */
public final class ExitTransitionImpl extends FloatDecay {
    public ExitTransitionImpl(AnimationState data) {
        super(data);
    }
}
