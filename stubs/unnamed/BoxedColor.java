package unnamed;

/** Stand-in for Compose's boxed Color value, as a divider lambda receives it. */
public final class BoxedColor {
    public final long color;

    public BoxedColor(long color) {
        this.color = color;
    }
}
