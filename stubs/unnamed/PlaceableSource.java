package unnamed;

/** Stand-in for Compose's Measurable: measured under constraints (see ConstraintsUtils), it gives a Placeable. */
public interface PlaceableSource {
    PlaceableResult measure(long constraints);
}
