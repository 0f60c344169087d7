package unnamed;

/** Stand-in for Modifier.Companion, the empty modifier chain. */
public final class ModifierCompanion implements ModifierChain, CombinableModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
