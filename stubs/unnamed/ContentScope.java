package unnamed;

/** Stand-in for Compose's boxed Color value, as a divider lambda receives it. */
public final class ContentScope {
    public final long color;

    public ContentScope(long color) {
        this.color = color;
    }
}
