package unnamed;

/** Stand-in for Modifier.Element: a modifier that combines with others through then. */
public interface CombinableModifier extends ModifierChain {
}
