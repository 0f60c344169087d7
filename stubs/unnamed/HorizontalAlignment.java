package unnamed;

/** Stand-in for Compose's Alignment.Horizontal: align(size, space, direction) is the offset of an item of that size. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
