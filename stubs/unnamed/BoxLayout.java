package unnamed;

/**
 * Stand-in for Compose's Box: its measure policy, and the empty Box. An empty box has no content
 * to show; a clickable one is a tap area (a scrim), shown as a button.
 */
public final class BoxLayout {
    /** Stand-in for Compose's two-axis BiasAlignment. */
    public static final class Alignment {
        public final FloatValue horizontal;
        public final FloatValueUnit vertical;

        public Alignment(float horizontalBias, float verticalBias) {
            this.horizontal = new FloatValue(horizontalBias);
            this.vertical = new FloatValueUnit(verticalBias);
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
