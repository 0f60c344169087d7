package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the placement blocks of Compose layout modifiers that shrink a child by an inset on
 * both sides: kind 1 places it the inset to the left (horizontal), kind 0 the inset up (vertical).
 */
public final class InsetPlacement implements StateProvider {
    public final PlaceableResult placeable;
    public final int inset;
    public final byte kind;

    public InsetPlacement(PlaceableResult placeable, int inset, byte kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        long x = kind == 1 ? -inset : 0;
        long y = kind == 1 ? 0 : -inset;
        PlacementContext.place((PlacementContext) scope, placeable, x << 32 | y & 0xFFFFFFFFL);
        return Unit.INSTANCE;
    }
}
