package unnamed;

/** Stand-in for Kotlin's AbstractList as read by ListSlice; every IndexedList is one. */
public interface SourceList {
    int getSize();

    Object get(int index);
}
