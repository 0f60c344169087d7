package unnamed;

/** Stand-in for Compose's MeasurePolicy; AlignmentHolder is the one class. */
public interface MeasurePolicy {
}
