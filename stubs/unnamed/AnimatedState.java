package unnamed;

/** Stand-in for Compose's State, as implemented by an animated value. */
public interface AnimatedState extends ValueState {
}
