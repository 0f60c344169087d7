/*
 * The single colour palette that ThemeLocal's colour local is created with; each colour is packed
 * once into a long by ColorDefaults.argb.
 */
package unnamed;

/** The app's colours. */
public final class ThemeColors {
    public static final ThemeColors DEFAULT = new ThemeColors();

    public final long error = ColorDefaults.argb(0xFFB3261E);
    public final long mutedText = ColorDefaults.argb(0xFF74777F);
    public final long handle = ColorDefaults.argb(0xFFC4C6D0);
    public final long surface = ColorDefaults.argb(0xFFFFFFFF);
    public final long labelColor = ColorDefaults.argb(0xFF44474F);
    /**
     * Refers to the same value as error, so both names give the same colour.
     */
    public final long errorColor = error;
    public final long highlightColor = ColorDefaults.argb(0xFF1B873F);
    public final long valueColor = ColorDefaults.argb(0xFF1A1C20);
    public final long accentColor = ColorDefaults.argb(0xFF3D5AFE);
    public final long trackColor = ColorDefaults.argb(0xFFDDE1EA);
}
