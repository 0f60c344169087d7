package unnamed;

/** Stand-in for Compose's size modifiers (fillMaxWidth, fillMaxSize, height, size). */
public final class SizeModifiers {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(true, false, 1.0F);
    public static final FillElement FILL_MAX_SIZE = new FillElement(true, true, 1.0F);
    public static final FillElement fillWidth = FILL_MAX_WIDTH;

    private SizeModifiers() {
    }

    public static ModifierChain height(ModifierChain modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    public static ModifierChain size(ModifierChain modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height));
    }

    public static ModifierChain size(ModifierChain modifier, float size) {
        return size(modifier, size, size);
    }

    public static ModifierChain fillFraction(ModifierChain modifier, float fraction) {
        return modifier.then(new FillElement(true, false, fraction));
    }
}
