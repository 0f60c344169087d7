package unnamed;

/**
 * Stand-in for Compose's TextFieldScrollerPosition (shrunk names): field a is the scroll offset;
 * a(..) updates it so the cursor stays visible and the offset stays within the scrollable range.
 */
public final class ux1 {
    public final Offset a = new Offset();
    private float previousStart = Float.NaN;
    private float previousTop = Float.NaN;

    public void a(x31 orientation, xd1 cursor, int containerSize, int textFieldSize) {
        float maximum = Math.max(0, textFieldSize - containerSize);
        if (cursor.left != previousStart || cursor.top != previousTop) {
            boolean vertical = orientation == x31.Vertical;
            float start = vertical ? cursor.top : cursor.left;
            float end = vertical ? cursor.bottom : cursor.right;
            float visibleStart = a.value;
            float visibleEnd = visibleStart + containerSize;
            if (end > visibleEnd) {
                a.value += end - visibleEnd;
            } else if (start < visibleStart) {
                a.value += end - start > containerSize ? end - visibleEnd : start - visibleStart;
            }
            previousStart = cursor.left;
            previousTop = cursor.top;
        }
        a.value = Math.max(0f, Math.min(a.value, maximum));
    }

    /** The offset cell; g() reads it. */
    public static final class Offset {
        public float value;

        public float g() {
            return value;
        }
    }
}
