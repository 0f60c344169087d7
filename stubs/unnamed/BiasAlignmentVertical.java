package unnamed;

/** Stand-in for Compose's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom. */
public final class BiasAlignmentVertical implements VerticalAlignment {
    public final float bias;

    public BiasAlignmentVertical(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
