package unnamed;

/** Stand-in for Compose's easing curves: FastOutSlowInEasing, and cubic Bézier easing in general. */
public final class Easings {
    public static final EasingCurve defaultCurve = cubic(0.4F, 0.0F, 0.2F, 1.0F);

    private Easings() {
    }

    /** CubicBezierEasing(a, b, c, d): the curve through (0,0), (a,b), (c,d), (1,1), solved for x by bisection. */
    public static EasingCurve cubic(float a, float b, float c, float d) {
        return fraction -> {
            if (fraction <= 0.0F || fraction >= 1.0F) {
                return fraction <= 0.0F ? 0.0F : 1.0F;
            }
            float low = 0.0F;
            float high = 1.0F;
            for (int i = 0; i < 30; i++) {
                float t = (low + high) / 2.0F;
                if (bezier(a, c, t) < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return bezier(b, d, (low + high) / 2.0F);
        };
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * u * u * t * p1 + 3.0F * u * t * t * p2 + t * t * t;
    }
}
