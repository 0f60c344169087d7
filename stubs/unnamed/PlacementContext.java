package unnamed;

/**
 * Stand-in for Compose's Placeable.PlacementScope: places children relative to their parent's
 * position; placeRelative mirrors a child in the parent's width for right-to-left.
 */
public class PlacementContext {
    public final int x;
    public final int y;
    public final int parentWidth;
    public final LayoutDirection layoutDirection;
    public final float density;

    public PlacementContext(int x, int y) {
        this(x, y, 0, LayoutDirection.Ltr, 1.0F);
    }

    public PlacementContext(int x, int y, int parentWidth, LayoutDirection layoutDirection, float density) {
        this.x = x;
        this.y = y;
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    /** offset packs x in the high 32 bits and y in the low 32 bits. */
    public static void place(PlacementContext scope, PlaceableResult placeable, long offset) {
        place(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void place(PlacementContext scope, PlaceableResult placeable, int x, int y) {
        placeable.placeAt(scope.x + x, scope.y + y);
    }

    public static void placeRelative(PlacementContext scope, PlaceableResult placeable, int x, int y) {
        place(scope, placeable, scope.layoutDirection == LayoutDirection.Rtl ? scope.parentWidth - placeable.width - x : x, y);
    }
}
