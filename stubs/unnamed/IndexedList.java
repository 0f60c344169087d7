package unnamed;

/** Stand-in for Kotlin's AbstractList, with the int argument its subclass passes (unused). */
public abstract class IndexedList extends kotlin.collections.AbstractList implements SourceList {
    protected IndexedList(int unused) {
        super();
    }
}
