package unnamed;

/**
 * Stand-in for Compose's KeyframesSpec: the animation starts at from and ends at to unless a
 * keyframe sets those times, and runs linearly, or by the keyframe's easing, between keyframes.
 */
public final class KeyframeAnimationSpec {
    public final KeyframesConfig config;

    public KeyframeAnimationSpec(KeyframesConfig config) {
        this.config = config;
    }

    public float valueAt(long playMillis, float from, float to) {
        float startValue = from;
        int startTime = 0;
        float endValue = to;
        int endTime = config.durationMillis;
        EasingCurve easing = EasingConstants.rotationCurve;
        for (KeyframesConfig.Keyframe keyframe : config.keyframes) {
            if (keyframe.timeMillis > playMillis) {
                endValue = keyframe.value;
                endTime = keyframe.timeMillis;
                break;
            }
            startValue = keyframe.value;
            startTime = keyframe.timeMillis;
            easing = keyframe.easing;
        }
        if (endTime <= startTime) {
            return startValue;
        }
        float fraction = Math.min(1.0F, (playMillis - startTime) / (float) (endTime - startTime));
        return startValue + (endValue - startValue) * easing.transform(fraction);
    }
}
