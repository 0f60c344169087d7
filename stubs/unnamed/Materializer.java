package unnamed;

/** Stand-in for Compose's Composer.materialize(Modifier); the chain is used as it is. */
public final class Materializer {
    private Materializer() {
    }

    public static ModifierChain materialize(ComposerImpl composer, ModifierChain modifier) {
        return Effects.materializeModifier(composer, modifier);
    }
}
