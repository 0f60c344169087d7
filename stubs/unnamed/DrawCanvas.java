package unnamed;

/**
 * Stand-in for Compose's Canvas: the draw block runs on every pass with a recording draw scope
 * sized by the modifier's (outermost) size, in px.
 */
public final class DrawCanvas {
    private DrawCanvas() {
    }

    public static void canvas(ModifierChain modifier, StateProvider onDraw, ComposerImpl composer, int changed) {
        DensityScope density = (DensityScope) composer.consume(UiLocals.DENSITY);
        SizeElement size = sizeOf(modifier);
        float width = size == null || Float.isNaN(size.width) ? 0.0F : density.toPx(size.width);
        float height = size == null || Float.isNaN(size.height) ? 0.0F : density.toPx(size.height);
        long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        onDraw.invoke(new ArcDrawScope(density.getDensity(), packed));
    }

    static SizeElement sizeOf(ModifierChain modifier) {
        if (modifier instanceof SizeElement) {
            return (SizeElement) modifier;
        }
        if (modifier instanceof CombinedModifier) {
            SizeElement outer = sizeOf(((CombinedModifier) modifier).outer);
            return outer != null ? outer : sizeOf(((CombinedModifier) modifier).inner);
        }
        return null;
    }
}
