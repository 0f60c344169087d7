package unnamed;

/** Stand-in for Compose's Alignment.Horizontal (FloatValue is the bias form). */
public interface HorizontalAlignment {
}
