package unnamed;

/** Stand-in for Compose's Stroke draw style (width in px). */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Bits 1 and 3 of mask set mean miter and join were left at their defaults, 4 and Miter (0). */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
