package unnamed;

/** Stand-in for the modifier the dialog gives its animated sheet; it adds nothing to the chain. */
public final class ScrimPainter implements CombinableModifier {
}
