package unnamed;

/** Stand-in for Compose's RowColumnParentData (shrunk names): c is the item's own cross-axis alignment. */
public final class tg1 {
    public final tu c;

    public tg1(tu c) {
        this.c = c;
    }
}
