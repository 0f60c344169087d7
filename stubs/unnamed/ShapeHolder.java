package unnamed;

/** Stand-in for Compose's Shape: a rectangle with corner radii in dp; RECTANGLE is RectangleShape. */
public final class ShapeHolder {
    public static final ShapeHolder RECTANGLE = new ShapeHolder(0.0F, 0.0F, 0.0F, 0.0F);

    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public ShapeHolder(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
