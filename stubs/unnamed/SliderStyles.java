package unnamed;

/** Stand-in for material3's SliderDefaults: the default colours from a colour scheme. */
public final class SliderStyles {
    private SliderStyles() {
    }

    /**
     * Takes the scheme directly, unlike SliderDefaults.colors, which reads the current theme.
     */
    public static SliderColorSet colorsFrom(SchemeColors scheme) {
        long primary = scheme.get("primary");
        long muted = scheme.get("surfaceVariant");
        long onSurface = ColorDefaults.withAlpha(0.38F, scheme.get("onSurface"));
        return new SliderColorSet(primary, primary, scheme.get("onPrimary"), muted, primary, onSurface, onSurface,
                muted, ColorDefaults.withAlpha(0.12F, onSurface), onSurface);
    }
}
