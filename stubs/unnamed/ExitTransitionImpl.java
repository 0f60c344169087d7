package unnamed;

/** Stand-in for Compose's ExitTransitionImpl: the ExitTransition stand-in with its transition data. */
public final class ExitTransitionImpl extends ExitTransition {
    public ExitTransitionImpl(TransitionData data) {
        super(data);
    }
}
