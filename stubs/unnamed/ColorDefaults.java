package unnamed;

/**
 * Stand-in for Compose's Color helpers. A colour is packed as Compose packs an sRGB colour: the
 * ARGB int in the high 32 bits.
 */
public final class ColorDefaults {
    public static final long BLACK = argb(0xFF000000);
    public static final long trackColor = argb(0x00000000);

    private ColorDefaults() {
    }

    public static long argb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** Color.copy(alpha): the same colour with the alpha channel replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return argb(a << 24 | argb & 0xFFFFFF);
    }
}
