package unnamed;

/** Stand-in for Compose's Fade (shrunk names): a is the alpha. */
public final class y50 {
    public final float a;

    public y50(float a) {
        this.a = a;
    }
}
