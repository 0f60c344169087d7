package unnamed;

/** One of the names of a Compose MeasurePolicy; AlignmentHolder is the one class. */
public interface ColumnPolicy {
}
