package unnamed;

/** Stand-in for Compose's rememberCompositionContext. */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    /**
     * The context is remembered once and built from the locals alone; Compose's version links the
     * child composition to this parent.
     */
    public static ParentContext rememberParentContext(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new ParentContext(composer.locals);
            composer.updateRememberedValue(remembered);
        }
        return (ParentContext) remembered;
    }
}
