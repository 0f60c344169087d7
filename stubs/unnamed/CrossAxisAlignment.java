package unnamed;

/** Stand-in for Compose's CrossAxisAlignment by a horizontal alignment. */
public final class CrossAxisAlignment {
    public final HorizontalAlignment horizontal;

    public CrossAxisAlignment(HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }
}
