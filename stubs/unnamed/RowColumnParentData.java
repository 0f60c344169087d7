package unnamed;

/** Stand-in for Compose's RowColumnParentData: the item's own cross-axis alignment. */
public final class RowColumnParentData {
    public final CrossAxisAlignment crossAxisAlignment;

    public RowColumnParentData(CrossAxisAlignment crossAxisAlignment) {
        this.crossAxisAlignment = crossAxisAlignment;
    }
}
