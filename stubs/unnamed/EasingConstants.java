package unnamed;

/** Stand-in for Compose's LinearEasing (the spinner's rotation curve). */
public final class EasingConstants {
    public static final EasingCurve rotationCurve = fraction -> fraction;

    private EasingConstants() {
    }
}
