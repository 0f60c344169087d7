package unnamed;

/** Stand-in for Compose's Alignment.Vertical: align(size, space) is the offset of an item of that size. */
public interface VerticalAlignment {
    int align(int size, int space);
}
