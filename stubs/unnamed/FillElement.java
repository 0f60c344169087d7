package unnamed;

/** Stand-in for Compose's FillElement: fills a fraction of the width, the height or both. */
public final class FillElement implements CombinableModifier {
    public final boolean width;
    public final boolean height;
    public final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }
}
