package unnamed;

/**
 * Stand-in for the slideInVertically / slideOutVertically wrappers (kinds 1 and 3): from the
 * content size (a packed IntSize, height in the low 32 bits) to the packed offset (0, offsetY(height)).
 */
public final class VerticalSlideOffset implements StateProvider {
    public final StateProvider offsetY;
    public final byte kind;

    public VerticalSlideOffset(StateProvider offsetY, byte kind) {
        this.offsetY = offsetY;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        int height = (int) (long) (Long) size;
        return ((Number) offsetY.invoke(height)).longValue() & 0xFFFFFFFFL;
    }
}
