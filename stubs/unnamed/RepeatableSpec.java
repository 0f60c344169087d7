package unnamed;

/** Stand-in for Compose's InfiniteRepeatableSpec (restart mode) over a tween or keyframes. */
public final class RepeatableSpec {
    public final TweenSpec tween;
    public final KeyframeAnimationSpec keyframes;

    public RepeatableSpec(TweenSpec tween) {
        this.tween = tween;
        this.keyframes = null;
    }

    public RepeatableSpec(KeyframeAnimationSpec keyframes) {
        this.tween = null;
        this.keyframes = keyframes;
    }

    /** The value playMillis into the repetitions. */
    public float valueAt(long playMillis, float from, float to) {
        int duration = tween != null ? tween.delayMillis + tween.durationMillis : keyframes.config.durationMillis;
        long time = duration <= 0 ? 0 : playMillis % duration;
        return tween != null ? tween.valueAt(time, from, to) : keyframes.valueAt(time, from, to);
    }
}
