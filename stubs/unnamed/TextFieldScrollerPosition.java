package unnamed;

/**
 * Stand-in for Compose's TextFieldScrollerPosition: the scroll offset; update moves it so the
 * cursor stays visible and the offset stays within the scrollable range.
 */
public final class TextFieldScrollerPosition {
    private float offset;
    private float previousStart = Float.NaN;
    private float previousTop = Float.NaN;

    public float getOffset() {
        return offset;
    }

    public void update(Orientation orientation, RectBounds cursor, int containerSize, int textFieldSize) {
        float maximum = Math.max(0, textFieldSize - containerSize);
        if (cursor.left != previousStart || cursor.top != previousTop) {
            boolean vertical = orientation == Orientation.Vertical;
            float start = vertical ? cursor.top : cursor.left;
            float end = vertical ? cursor.bottom : cursor.right;
            float visibleStart = offset;
            float visibleEnd = visibleStart + containerSize;
            if (end > visibleEnd) {
                offset += end - visibleEnd;
            } else if (start < visibleStart) {
                offset += end - start > containerSize ? end - visibleEnd : start - visibleStart;
            }
            previousStart = cursor.left;
            previousTop = cursor.top;
        }
        offset = Math.max(0f, Math.min(offset, maximum));
    }
}
