package unnamed;

/** Stand-in for a boxed kotlin.Result (not constructible from Java): value is the result, or a FailureResult. */
public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof FailureResult ? value.toString() : "Success(" + value + ")";
    }
}
