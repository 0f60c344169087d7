package unnamed;

/** Stand-in for Compose's TweenSpec: a duration and delay in ms with an easing curve. */
public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    public TweenSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** tween(durationMillis, delayMillis = 0, easing = FastOutSlowIn): bit 2 of mask set means easing was left at its default. */
    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return new TweenSpec(durationMillis, 0, (mask & 4) != 0 ? Easings.defaultCurve : easing);
    }

    /** The value playMillis into the animation from from to to. */
    public float valueAt(long playMillis, float from, float to) {
        float fraction = durationMillis == 0 ? 1.0F : Math.max(0.0F, Math.min(1.0F, (playMillis - delayMillis) / (float) durationMillis));
        return from + (to - from) * easing.transform(fraction);
    }
}
