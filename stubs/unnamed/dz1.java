package unnamed;

/** Stand-in for Compose's TextLayoutResultProxy (shrunk name): a is the text layout. */
public final class dz1 {
    public final TextLayoutSource a;

    public dz1(TextLayoutSource a) {
        this.a = a;
    }
}
