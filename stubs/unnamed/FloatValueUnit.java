package unnamed;

/** Stand-in for Compose's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom. */
public final class FloatValueUnit implements VerticalAlignment {
    public final float bias;

    public FloatValueUnit(float bias) {
        this.bias = bias;
    }
}
