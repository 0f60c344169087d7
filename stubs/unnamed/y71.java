package unnamed;

/** Stand-in for Compose's Placeable (shrunk names): e width, f height, k() parent data; placed at placedX/placedY. */
public final class y71 {
    public final int e;
    public final int f;
    private final Object parentData;
    public int placedX;
    public int placedY;

    public y71(int e, int f, Object parentData) {
        this.e = e;
        this.f = f;
        this.parentData = parentData;
    }

    public Object k() {
        return parentData;
    }
}
