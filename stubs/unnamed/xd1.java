package unnamed;

/** Stand-in for Compose's Rect (shrunk name). */
public final class xd1 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public xd1(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
