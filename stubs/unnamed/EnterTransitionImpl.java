package unnamed;

/** Stand-in for Compose's EnterTransitionImpl: the EnterTransition stand-in with its transition data. */
public final class EnterTransitionImpl extends EnterTransition {
    public EnterTransitionImpl(TransitionData data) {
        super(data);
    }
}
