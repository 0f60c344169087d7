package unnamed;

/** Stand-in for material3's dialog tokens (colour and shape keys) and kotlin.math's roundToInt. */
public final class FloatMath {
    public static final String DIALOG_SHAPE = "cornerExtraLarge";
    public static final String CONTAINER_COLOR = "surfaceContainerHigh";
    public static final String ICON_COLOR = "secondary";
    public static final String TITLE_COLOR = "onSurface";
    public static final String TEXT_COLOR = "onSurfaceVariant";

    private FloatMath() {
    }

    public static int roundToInt(float value) {
        return CoreUtils.roundToInt(value);
    }
}
