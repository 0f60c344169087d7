package unnamed;

/** Stand-in for ComposeUiNode.Constructor, the layout-node factory (both names are the one factory). */
public final class ComposerToken {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeConstructor NODE_FACTORY = CONSTRUCTOR;

    private ComposerToken() {
    }
}
