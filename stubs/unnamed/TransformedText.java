package unnamed;

/** Stand-in for Compose's TransformedText: text shown as typed, so offsets map to themselves. */
public final class TransformedText {
    public final CharSequence text;

    public TransformedText(CharSequence text) {
        this.text = text;
    }
}
