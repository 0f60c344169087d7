package unnamed;

/**
 * Stand-in for Compose's Box: its measure policy, and the empty Box. An empty box has no content
 * to show; a clickable one is a tap area (a scrim), shown as a button.
 */
public final class BoxLayout {
    /** Stand-in for Compose's two-axis BiasAlignment. */
    public static final class Alignment {
        public final BiasAlignmentHorizontal horizontal;
        public final BiasAlignmentVertical vertical;

        public Alignment(float horizontalBias, float verticalBias) {
            this.horizontal = new BiasAlignmentHorizontal(horizontalBias);
            this.vertical = new BiasAlignmentVertical(verticalBias);
        }
    }

    private BoxLayout() {
    }

    public static AlignmentHolder measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new AlignmentHolder(null, alignment, propagateMinConstraints);
    }

    public static void box(ModifierChain modifier, ComposerImpl composer, int changed) {
        Object onClick = modifier.clickHandler();
        if (onClick != null) {
            composer.emit(new ScreenItem("button", "scrim", null, true, onClick, null));
        }
    }
}
