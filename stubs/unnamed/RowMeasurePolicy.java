package unnamed;

/** Compose's Row measure policy: its children's vertical alignment. AlignmentHolder implements it. */
public interface RowMeasurePolicy extends MeasurePolicy {
    VerticalAlignment getVerticalAlignment();
}
