package unnamed;

/** Stand-in for Compose's MeasureScope (shrunk names): M is Dp.roundToPx. */
public final class du0 {
    public final float density;
    private final ul0 layoutDirection;

    public du0(float density, ul0 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public int M(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public ul0 getLayoutDirection() {
        return layoutDirection;
    }
}
