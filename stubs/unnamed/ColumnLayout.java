package unnamed;

/** Stand-in for Compose's Column measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static AlignmentHolder measurePolicy(IconModifier arrangement, HorizontalAlignment alignment, ComposerImpl composer, int changed) {
        return new AlignmentHolder((ArrangementSpec) arrangement, alignment, false);
    }
}
