package unnamed;

/** Stand-in for Compose's TextLayoutResultProxy: value is the text layout. */
public final class TextLayoutResultProxy {
    public final TextLayoutSource value;

    public TextLayoutResultProxy(TextLayoutSource value) {
        this.value = value;
    }
}
