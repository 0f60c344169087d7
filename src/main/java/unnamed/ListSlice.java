/*
 * A list view over the range [firstIndex, endIndex) of a SourceList that copies nothing: each read
 * adds `firstIndex` and reads the source.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends IndexedList {
    public final SourceList source;
    public final int firstIndex;
    public final int size;

    public ListSlice(SourceList source, int firstIndex, int endIndex) {
        super(0);
        this.source = source;
        this.firstIndex = firstIndex;
        // The range is checked once, against the source size at construction; later reads check
        // only against this slice's own size.
        DurationUtils.checkRange(firstIndex, endIndex, source.getSize());
        this.size = endIndex - firstIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        DurationUtils.checkIndex(index, this.size);
        return this.source.get(this.firstIndex + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        DurationUtils.checkRange(fromIndex, toIndex, this.size);
        int firstIndex = this.firstIndex;
        // Offsets are added to the underlying source, so nesting never chains views. A slice
        // starting at 2 with `subList(1, 3)` becomes `ListSlice(source, 3, 5)`.
        return new ListSlice(this.source, fromIndex + firstIndex, firstIndex + toIndex);
    }
}
