package unnamed;

/** Stand-in for material3's shape-from-token lookup: corner sizes by shape key. */
public final class BorderHolder {
    private BorderHolder() {
    }

    public static ShapeHolder shapeFor(Object token, ComposerImpl composer) {
        switch (String.valueOf(token)) {
            case "cornerExtraLarge":
                return DpSize.roundedCorner(28.0F);
            case "cornerLarge":
                return DpSize.roundedCorner(16.0F);
            default:
                return DpSize.roundedCorner(12.0F);
        }
    }
}
