package unnamed;

/**
 * Stand-in for Compose's Placeable (and a layout's measure result): a measured size, the block
 * that places its children, its parent data, and the position it was placed at.
 */
public class PlaceableResult {
    public final int width;
    public final int height;
    public final StateProvider placement;
    private final Object parentData;
    public int x;
    public int y;

    public PlaceableResult(int width, int height, StateProvider placement) {
        this(width, height, placement, null);
    }

    public PlaceableResult(int width, int height, StateProvider placement, Object parentData) {
        this.width = width;
        this.height = height;
        this.placement = placement;
        this.parentData = parentData;
    }

    public Object getParentData() {
        return parentData;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        if (placement != null) {
            placement.invoke(new PlacementContext(x, y));
        }
    }
}
