package unnamed;

/** Stand-in for Compose's FontWeight. */
public final class TextWeight {
    public static final TextWeight EMPHASIS = new TextWeight(600);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
