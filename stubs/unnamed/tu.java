package unnamed;

/** Stand-in for Compose's CrossAxisAlignment (shrunk names): a is its horizontal alignment. */
public final class tu {
    public final Horizontal a;

    public tu(Horizontal a) {
        this.a = a;
    }

    /** Alignment.Horizontal: a(size, space, direction) is the offset of an item of that size. */
    public interface Horizontal {
        int a(int size, int space, ul0 layoutDirection);
    }
}
