package unnamed;

/** Stand-in for the owner a placement block receives but never reads (OffsetPlacement). */
public interface TextOffset {
}
