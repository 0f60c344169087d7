package unnamed;

/** Stand-in for Compose's RowScopeInstance (a button's content scope). */
public final class ToolbarItem {
    public static final ToolbarItem INSTANCE = new ToolbarItem();

    private ToolbarItem() {
    }
}
