package unnamed;

/** Stand-in for Compose's MeasurePolicy; AlignmentHolder implements it. */
public interface MeasurePolicy {
}
