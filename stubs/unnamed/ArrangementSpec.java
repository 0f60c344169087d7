package unnamed;

/**
 * Stand-in for Compose's Arrangement: children spaced by spacing dp, the free space put at bias
 * (-1 start or top, 0 centre, 1 end or bottom).
 */
public final class ArrangementSpec {
    public static final ArrangementSpec DEFAULT_VERTICAL = new ArrangementSpec(0.0F, -1.0F);

    public final float spacing;
    public final float bias;

    public ArrangementSpec(float spacing, float bias) {
        this.spacing = spacing;
        this.bias = bias;
    }
}
