package unnamed;

/**
 * Stand-in for Compose's Placeable (and a layout's measure result): a measured size, the block
 * that places its children, and the position it was placed at.
 */
public class PlaceableResult {
    public final int width;
    public final int height;
    public final StateProvider placement;
    public int x;
    public int y;

    public PlaceableResult(int width, int height, StateProvider placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        if (placement != null) {
            placement.invoke(new PlacementContext(x, y));
        }
    }
}
