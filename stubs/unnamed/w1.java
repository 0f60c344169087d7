package unnamed;

/** Stand-in for an unidentified Compose lambda object (shrunk name) carrying the three values it is built with. */
public final class w1 {
    public final xq1 first;
    public final Object second;
    public final ia third;
    public final byte kind;

    public w1(xq1 first, Object second, ia third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
