package unnamed;

/** Stand-in for Compose's Fade: the alpha. */
public final class Fade {
    public final float alpha;

    public Fade(float alpha) {
        this.alpha = alpha;
    }
}
