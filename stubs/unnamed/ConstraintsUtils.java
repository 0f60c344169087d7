package unnamed;

/**
 * Stand-in for Compose's Constraints helpers. Constraints pack four 16-bit px values, from the
 * high bits down: min width, max width, min height, max height; INFINITY is an unbounded max.
 */
public final class ConstraintsUtils {
    public static final int INFINITY = 0xFFFF;

    private ConstraintsUtils() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) minWidth << 48 | (long) maxWidth << 32 | (long) minHeight << 16 | maxHeight;
    }

    /** Part 0 to 3: min width, max width, min height, max height. */
    public static int part(long constraints, int index) {
        return (int) (constraints >>> (48 - 16 * index)) & 0xFFFF;
    }

    /** Constraints.offset: each bound moves by the amount, never below 0; an unbounded max stays so. */
    public static long offset(int horizontal, int vertical, long constraints) {
        return of(shift(part(constraints, 0), horizontal), shift(part(constraints, 1), horizontal),
                shift(part(constraints, 2), vertical), shift(part(constraints, 3), vertical));
    }

    private static int shift(int value, int amount) {
        return value == INFINITY ? value : Math.min(INFINITY - 1, Math.max(0, value + amount));
    }
}
