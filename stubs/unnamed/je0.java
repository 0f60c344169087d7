package unnamed;

/**
 * Stand-in for Compose's horizontal text-field scroll layout modifier (shrunk names): a scroller
 * position, b cursor offset, c transformed text, d the text layout provider (gives a dz1 or null).
 */
public final class je0 {
    public final ux1 a;
    public final int b;
    public final y02 c;
    public final ea0 d;

    public je0(ux1 a, int b, y02 c, ea0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
