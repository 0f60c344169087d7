package unnamed;

/** Stand-in for Compose's Scale (shrunk names): a is the scale. */
public final class ni1 {
    public final float a;

    public ni1(float a) {
        this.a = a;
    }
}
