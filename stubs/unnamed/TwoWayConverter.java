package unnamed;

/** Stand-in for Compose's TwoWayConverter; FLOAT is Float.VectorConverter: a Float to and from a one-value vector. */
public final class TwoWayConverter {
    public static final TwoWayConverter FLOAT = new TwoWayConverter();

    public AnimationVector1D toVector(Object value) {
        return new AnimationVector1D(((Number) value).floatValue());
    }

    public Object fromVector(AnimationVector1D vector) {
        return vector.value;
    }
}
