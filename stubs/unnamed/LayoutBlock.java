package unnamed;

import kotlin.Unit;

/** Stand-in for a layout's placement block (kind 1): places the child at the parent's origin. */
public final class LayoutBlock implements StateProvider {
    public final PlaceableResult placeable;
    public final byte kind;

    public LayoutBlock(PlaceableResult placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.place((PlacementContext) scope, placeable, 0L);
        return Unit.INSTANCE;
    }
}
