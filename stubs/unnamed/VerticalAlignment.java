package unnamed;

/** Stand-in for Compose's Alignment.Vertical (FloatValueUnit is the bias form). */
public interface VerticalAlignment {
}
