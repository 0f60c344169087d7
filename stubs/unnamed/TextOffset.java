package unnamed;

/** Stand-in for the owner a decompiled placement block receives but never reads (OffsetPlacement). */
public interface TextOffset {
}
