/*
 * Placement lambda that places placeable at an offset worked out from its own width,
 * containerSize's width and the layout direction. The vertical offset always comes out as 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OffsetPlacement
        extends Lambda
        implements StateProvider {
    public final long containerSize;
    public final int width;
    public final int height;
    public final LayoutMeasureScope density;
    public final PlaceableResult placeable;

    public OffsetPlacement(
            TextOffset local,
            long containerSize,
            int width,
            int height,
            LayoutMeasureScope density,
            PlaceableResult placeable
    ) {
        super(1);
        this.containerSize = containerSize;
        this.width = width;
        this.height = height;
        this.density = density;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(
            Object p1
    ) {
        PlacementContext scope = (PlacementContext) p1;
        // width goes in the high 32 bits and height in the low 32 bits, the same packing
        // containerSize is read with.
        long size = (long) this.width << 32 | this.height & 4294967295L;
        LayoutDirection dir = density.getLayoutDirection();
        long worldSize = containerSize;
        float worldWidth = ((int) (size >> 32) - (int) (worldSize >> 32)) / 2.0F;
        float worldHeight = ((int) (size & 4294967295L) - (int) (worldSize & 4294967295L)) / 2.0F;
        float sign = dir == LayoutDirection.Ltr ? -1.0F : -1.0F * -1.0F;
        worldHeight *= (1.0F + -1.0F);
        // sign is -1 for Ltr and 1 otherwise, so x is 0 for Ltr and twice the half-difference
        // otherwise. worldHeight was multiplied by 0, so y is 0. Example: width 300 and a
        // container width of 200 give worldWidth 50, so x is 0 for Ltr and 100 otherwise.
        int x = Math.round((sign + 1.0F) * worldWidth);
        long y = Math.round(worldHeight) & 4294967295L;
        long liveSize = (long) x << 32 | y;

        PlacementContext.place(
                scope,
                this.placeable,
                liveSize
        );
        return Unit.INSTANCE;
    }
}
