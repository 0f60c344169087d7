package unnamed;

/** Stand-in for Compose's Float.VectorConverter (a TwoWayConverter): a Float to and from a one-value vector. */
public final class EasingTokens {
    public UriHint toVector(Object value) {
        return new UriHint(((Number) value).floatValue());
    }

    public Object fromVector(UriHint vector) {
        return vector.value;
    }
}
