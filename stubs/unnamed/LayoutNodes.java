package unnamed;

/** The layout-node factory as ActionIconContent and SettingsScreen name it; ComposerToken holds it. */
public final class LayoutNodes {
    public static final NodeConstructor CONSTRUCTOR = ComposerToken.CONSTRUCTOR;

    private LayoutNodes() {
    }
}
