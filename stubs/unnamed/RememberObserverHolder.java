package unnamed;

/** Stand-in for a recorded remember event: the wrapped observer and its slot (-1 when none). */
public final class RememberObserverHolder {
    public final PausedCompositionRemembers wrapped;
    public final int after;

    public RememberObserverHolder(PausedCompositionRemembers wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}
