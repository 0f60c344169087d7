package unnamed;

/**
 * Stand-in for Compose's MeasureScope: a density and layout direction, and layout(), whose result
 * is the measured size with the block that places the children.
 */
public class MeasureScope extends ScreenDensity implements LayoutMeasureScope {
    public final LayoutDirection layoutDirection;

    public MeasureScope(float density, LayoutDirection layoutDirection) {
        super(density);
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public PlaceableResult layout(int width, int height, Object alignmentLines, StateProvider placement) {
        return new PlaceableResult(width, height, placement);
    }

    /** The rulers block runs at once with this scope; the stand-in keeps no rulers. */
    public PlaceableResult layoutWithRulers(int width, int height, Object alignmentLines, StateProvider rulers, StateProvider placement) {
        rulers.invoke(this);
        return layout(width, height, alignmentLines, placement);
    }
}
