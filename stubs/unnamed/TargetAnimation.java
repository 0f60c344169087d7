package unnamed;

/** Stand-in for Compose's TargetBasedAnimation: a spec run from an initial value to a target. */
public final class TargetAnimation extends Animation {
    public final RepeatableSpec spec;
    public final TwoWayConverter converter;
    public final Float initialValue;

    public TargetAnimation(RepeatableSpec spec, TwoWayConverter converter, Float initialValue, Float targetValue, Object initialVelocity) {
        super(targetValue);
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
    }

    public Float valueAt(long playTimeNanos) {
        return spec.valueAt(playTimeNanos / 1_000_000L, initialValue, (Float) target);
    }
}
