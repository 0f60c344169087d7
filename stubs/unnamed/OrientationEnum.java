package unnamed;

/** Stand-in for Compose's Orientation. */
public enum OrientationEnum {
    Vertical,
    Horizontal
}
