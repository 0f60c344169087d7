package unnamed;

/**
 * Stand-in for the measure policies of Compose's Box, Column and Row: the arrangement (none for a
 * box) and alignment the layout node puts its children by. Nodes are not measured here.
 */
public final class AlignmentHolder implements RowMeasurePolicy {
    public final ArrangementSpec arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public AlignmentHolder(ArrangementSpec arrangement, Object alignment, boolean propagateMinConstraints) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public VerticalAlignment getVerticalAlignment() {
        return (VerticalAlignment) alignment;
    }
}
