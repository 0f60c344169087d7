package unnamed;

/** Stand-in for Compose's boxed Constraints value (packed as ConstraintsUtils describes). */
public final class ConstraintsHolder {
    public final long value;

    public ConstraintsHolder(long value) {
        this.value = value;
    }
}
