package unnamed;

import kotlin.collections.AbstractList;

/** Mixed stand-in holder: Kotlin AbstractList's index checks and Compose's Int.sp (a packed TextUnit). */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static void checkIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    /** Compose packs a TextUnit as its unit type (Sp = 1 in the high word) and the float bits. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
