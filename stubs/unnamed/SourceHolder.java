package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Stand-in for a holder of an androidx.collection ScatterSet, laid out as that set lays out its
 * slots: elements by slot, and metadata with one byte per slot (below 0x80 when used, 0x80 when
 * empty, 0xFF as the sentinel after the last slot; capacity 2^n - 1). A scan reads set.metadata
 * and set.elements.
 */
public final class SourceHolder {
    public final Slots set;

    public SourceHolder(Collection<?> items) {
        this.set = new Slots(items);
    }

    public static final class Slots {
        public final long[] metadata;
        public final Object[] elements;

        Slots(Collection<?> items) {
            int capacity = 7;
            while (capacity < items.size()) {
                capacity = capacity * 2 + 1;
            }
            elements = Arrays.copyOf(items.toArray(), capacity);
            metadata = new long[(capacity + 1) / 8 + 1];
            Arrays.fill(metadata, 0x8080808080808080L);
            for (int slot = 0; slot < items.size(); slot++) {
                metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
            }
            metadata[capacity >> 3] |= 0xFFL << ((capacity & 7) * 8);
        }
    }
}
