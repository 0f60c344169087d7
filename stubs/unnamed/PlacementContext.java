package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope: places children relative to their parent's position. */
public class PlacementContext {
    public final int x;
    public final int y;

    public PlacementContext(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** offset packs x in the high 32 bits and y in the low 32 bits. */
    public static void place(PlacementContext scope, PlaceableResult placeable, long offset) {
        placeable.placeAt(scope.x + (int) (offset >> 32), scope.y + (int) offset);
    }
}
