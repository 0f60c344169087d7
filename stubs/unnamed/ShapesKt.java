package unnamed;

/** Stand-in for material3's shape-from-token lookup: corner sizes by shape key. */
public final class ShapesKt {
    private ShapesKt() {
    }

    public static ShapeHolder shapeFor(Object token, ComposerImpl composer) {
        switch (String.valueOf(token)) {
            case "cornerExtraLarge":
                return RoundedCornerShapeKt.roundedCorner(28.0F);
            case "cornerLarge":
                return RoundedCornerShapeKt.roundedCorner(16.0F);
            // Every other token gets 12 dp, even material3's small-corner ones.
            default:
                return RoundedCornerShapeKt.roundedCorner(12.0F);
        }
    }
}
