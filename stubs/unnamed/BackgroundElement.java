package unnamed;

/** Stand-in for Compose's BackgroundElement: a colour behind the content, in a shape. */
public final class BackgroundElement implements CombinableModifier {
    public final long color;
    public final ShapeHolder shape;

    public BackgroundElement(long color, ShapeHolder shape) {
        this.color = color;
        this.shape = shape;
    }
}
