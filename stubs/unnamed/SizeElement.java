package unnamed;

/** Stand-in for Compose's SizeElement: a fixed width and/or height in dp (NaN when not set). */
public final class SizeElement implements CombinableModifier {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
