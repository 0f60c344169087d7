package unnamed;

/** Stand-in for Compose's Column measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Builds a new policy on each call and leaves the composer unused, whereas Compose remembers
     * the policy in the composition.
     */
    public static AlignmentHolder measurePolicy(ArrangementSpec arrangement, HorizontalAlignment alignment, ComposerImpl composer, int changed) {
        return new AlignmentHolder(arrangement, alignment, false);
    }
}
