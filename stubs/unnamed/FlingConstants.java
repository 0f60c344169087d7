package unnamed;

/** Stand-in for Android's fling-spline constants as Compose uses them for overscroll. */
public final class FlingConstants {
    /** The fling friction (ViewConfiguration.getScrollFriction()): absorbFlingVelocity reads it as such. */
    public static final float INFLEXION = android.view.ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    public static final double DECEL_MINUS_ONE = DECELERATION_RATE - 1.0;

    private FlingConstants() {
    }
}
