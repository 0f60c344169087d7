package unnamed;

/** Stand-in for Compose's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end. */
public final class BiasAlignmentHorizontal implements HorizontalAlignment {
    public final float bias;

    public BiasAlignmentHorizontal(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1 + resolvedBias));
    }
}
