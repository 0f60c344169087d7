package unnamed;

/**
 * Stand-in for Compose's Placeable.PlacementScope (shrunk names): i places a placeable, k places it
 * relative to the layout direction (mirrored in the parent's width for right-to-left).
 */
public final class x71 {
    public final int parentWidth;
    public final ul0 layoutDirection;
    public final float density;

    public x71(int parentWidth, ul0 layoutDirection, float density) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public static void i(x71 scope, y71 placeable, int x, int y) {
        placeable.placedX = x;
        placeable.placedY = y;
    }

    public static void k(x71 scope, y71 placeable, int x, int y) {
        int placedX = scope.layoutDirection == ul0.Rtl ? scope.parentWidth - placeable.e - x : x;
        i(scope, placeable, placedX, y);
    }
}
