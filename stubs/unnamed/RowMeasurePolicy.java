package unnamed;

/** Compose's Row measure policy: its children's vertical alignment. AlignmentHolder is the one class. */
public interface RowMeasurePolicy extends MeasurePolicy {
    VerticalAlignment getVerticalAlignment();
}
