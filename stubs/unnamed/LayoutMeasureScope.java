package unnamed;

/** Stand-in for Compose's IntrinsicMeasureScope: a density with a layout direction. */
public interface LayoutMeasureScope extends DensityScope {
    LayoutDirection getLayoutDirection();
}
