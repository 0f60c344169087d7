package unnamed;

/** Stand-in for Compose's RoundedCornerShape factories. */
public final class DpSize {
    private DpSize() {
    }

    public static ShapeHolder roundedCorner(float radius) {
        return new ShapeHolder(radius, radius, radius, radius);
    }

    public static ShapeHolder roundedTop(float topStart, float topEnd) {
        return new ShapeHolder(topStart, topEnd, 0.0F, 0.0F);
    }
}
