package unnamed;

/** Stand-in for a boxed kotlin.Result (shrunk name): value is the result, or a gf1 failure. */
public final class hf1 {
    public final Object value;

    public hf1(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof gf1 ? value.toString() : "Success(" + value + ")";
    }
}
