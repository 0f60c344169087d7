package unnamed;

/** Stand-in for Compose's TransformedText (shrunk name): text shown as typed, so offsets map to themselves. */
public final class y02 {
    public final CharSequence text;

    public y02(CharSequence text) {
        this.text = text;
    }
}
