package unnamed;

/** Stand-in for Compose's TwoWayConverter; FLOAT is Float.VectorConverter: a Float to and from a one-value vector. */
public final class TwoWayConverter {
    public static final TwoWayConverter FLOAT = new TwoWayConverter();

    public UriHint toVector(Object value) {
        return new UriHint(((Number) value).floatValue());
    }

    public Object fromVector(UriHint vector) {
        return vector.value;
    }
}
