package unnamed;

/** Stand-in for Compose's row measure policy (shrunk names): b is its vertical alignment. */
public final class vg1 {
    public final Vertical b;

    public vg1(Vertical b) {
        this.b = b;
    }

    /** Alignment.Vertical: a(size, space) is the offset of an item of that size in that space. */
    public interface Vertical {
        int a(int size, int space);
    }
}
