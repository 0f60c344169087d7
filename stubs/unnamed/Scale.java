package unnamed;

/** Stand-in for Compose's Scale: the scale. */
public final class Scale {
    public final float scale;

    public Scale(float scale) {
        this.scale = scale;
    }
}
