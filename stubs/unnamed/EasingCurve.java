package unnamed;

/** Stand-in for Compose's Easing: maps the elapsed fraction of an animation to its progress. */
public interface EasingCurve {
    float transform(float fraction);
}
