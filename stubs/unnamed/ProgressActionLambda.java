package unnamed;

/** Stand-in for the SetProgress accessibility action (kind 0): moves the range state's position, reports success. */
public final class ProgressActionLambda implements StateProvider {
    public final RangeState state;
    public final byte kind;

    public ProgressActionLambda(RangeState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.position.setValue(((Number) value).floatValue());
        return Boolean.TRUE;
    }
}
