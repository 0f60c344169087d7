package unnamed;

/** Stand-in for Compose's Row measure policy. */
public final class RowLayout {
    private RowLayout() {
    }

    public static AlignmentHolder measurePolicy(ArrangementSpec arrangement, VerticalAlignment alignment, ComposerImpl composer, int changed) {
        // Not remembered, unlike Compose's rowMeasurePolicy.
        return new AlignmentHolder(arrangement, alignment, false);
    }
}
