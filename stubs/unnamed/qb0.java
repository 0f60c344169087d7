package unnamed;

/** Stand-in for a recorded remember event (shrunk name): the wrapper and its slot (-1 when none). */
public final class qb0 {
    public final w61 a;
    public final int b;

    public qb0(w61 a, int b) {
        this.a = a;
        this.b = b;
    }
}
