/*
 * Holds a float animation between `from` and `to`, built from a repeatable spec with the float
 * converter. Its value is read from a mutable state that starts at `from`.
 */
package unnamed;

public final class SpringFloatState implements AnimatedState {
    /**
     * The constructor leaves `started`, `needsReset` and `startTime` at their defaults; nothing
     * shown here sets them.
     */
    public boolean started;
    public boolean needsReset;
    public long startTime;
    public final LoopTransition scope;
    public Float from;
    public Float to;
    public final MutableValueState state;
    public TargetAnimation animation;

    public SpringFloatState(LoopTransition scope, Float from, Float to, RepeatableSpec spec) {
        TwoWayConverter converter = TwoWayConverter.FLOAT;
        this.scope = scope;
        this.from = from;
        this.to = to;
        this.state = ResultsKt.mutableStateOf(from);
        this.animation = new TargetAnimation(spec, converter, this.from, this.to, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
