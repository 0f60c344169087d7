package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's KeyframesSpecConfig: a duration and values at given times. */
public final class KeyframesConfig {
    /** A value at a time; easing shapes the stretch from this keyframe to the next. */
    public static final class Keyframe {
        public final float value;
        public final int timeMillis;
        public EasingCurve easing = EasingConstants.rotationCurve;

        Keyframe(float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }

    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(float value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        keyframes.sort((x, y) -> Integer.compare(x.timeMillis, y.timeMillis));
        return keyframe;
    }
}
