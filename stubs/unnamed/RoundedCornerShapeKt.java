package unnamed;

/** Stand-in for Compose's RoundedCornerShape factories. */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static ShapeHolder roundedCorner(float radius) {
        return new ShapeHolder(radius, radius, radius, radius);
    }

    public static ShapeHolder roundedTop(float topStart, float topEnd) {
        return new ShapeHolder(topStart, topEnd, 0.0F, 0.0F);
    }
}
