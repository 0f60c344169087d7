package unnamed;

/** Stand-in for Compose's CompositionContext: what a child composition inherits, its locals. */
public final class ParentContext {
    public final CompositionLocalMap locals;

    public ParentContext(CompositionLocalMap locals) {
        this.locals = locals;
    }
}
