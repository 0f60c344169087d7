package unnamed;

/** Stand-in for Compose's MutableInteractionSource; nothing is recorded. */
public final class InteractionSource {
}
