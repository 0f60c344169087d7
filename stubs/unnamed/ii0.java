package unnamed;

/** Stand-in for an int cell (Kotlin IntRef, shrunk name): a is the value. */
public final class ii0 {
    public int a;
}
