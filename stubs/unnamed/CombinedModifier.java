package unnamed;

/** Stand-in for Compose's CombinedModifier: outer followed by inner. */
public final class CombinedModifier implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object clickHandler() {
        Object handler = outer.clickHandler();
        return handler != null ? handler : inner.clickHandler();
    }
}
