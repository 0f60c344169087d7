package unnamed;

/** Stand-in for Compose's ColumnScopeInstance. */
public final class MenuItem {
    public static final MenuItem INSTANCE = new MenuItem();

    private MenuItem() {
    }
}
