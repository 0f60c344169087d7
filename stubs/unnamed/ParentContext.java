package unnamed;

/** Stand-in for Compose's CompositionContext: what a child composition inherits, its locals. */
public final class ParentContext {
    public final CompositionLocal locals;

    public ParentContext(CompositionLocal locals) {
        this.locals = locals;
    }
}
