/*
 * Unknown keys give the unspecified colour here; material3's ColorScheme has a fixed property per
 * role.
 */
package unnamed;

import java.util.Map;

/** Stand-in for material3's ColorScheme: colours by key. */
public final class SchemeColors {
    public static final SchemeColors LIGHT = new SchemeColors(Map.of(
            "primary", ColorDefaults.argb(0xFF3D5AFE),
            "onPrimary", ColorDefaults.argb(0xFFFFFFFF),
            "secondary", ColorDefaults.argb(0xFF5C6BC0),
            "surfaceContainerHigh", ColorDefaults.argb(0xFFECEEF4),
            "surfaceVariant", ColorDefaults.argb(0xFFDDE1EA),
            "onSurface", ColorDefaults.argb(0xFF1A1C20),
            "onSurfaceVariant", ColorDefaults.argb(0xFF44474F)));

    public final Map<String, Long> colors;

    public SchemeColors(Map<String, Long> colors) {
        this.colors = colors;
    }

    public long get(Object key) {
        Long color = colors.get(String.valueOf(key));
        return color != null ? color : ColorValues.UNSPECIFIED;
    }
}
