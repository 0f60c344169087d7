package unnamed;

/** Stand-in for ComposeUiNode.Companion: CONSTRUCTOR is the layout-node factory. */
public final class ComposeUiNode {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    private ComposeUiNode() {
    }
}
