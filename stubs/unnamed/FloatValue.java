package unnamed;

/** Stand-in for Compose's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end. */
public final class FloatValue implements HorizontalAlignment {
    public final float bias;

    public FloatValue(float bias) {
        this.bias = bias;
    }
}
