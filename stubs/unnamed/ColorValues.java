package unnamed;

/** Stand-in for Compose's Color constants: CLEAR is Color.Transparent. */
public final class ColorValues {
    public static final long CLEAR = ColorDefaults.argb(0x00000000);
    public static final long UNSPECIFIED = 16L;

    private ColorValues() {
    }
}
