package unnamed;

/** Stand-in for the layout-node setters (ComposeUiNode.Set*) and the alignments the screens' rows and columns use. */
public final class ComposableSingletons {
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setCompositionLocals = new NodeSetter("compositionLocals");
    public static final NodeSetter setCompositeKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");
    public static final HorizontalAlignment columnAlignment = new BiasAlignmentHorizontal(0.0F);
    public static final VerticalAlignment rowAlignment = new BiasAlignmentVertical(0.0F);
    public static final VerticalAlignment titleRowAlignment = rowAlignment;

    private ComposableSingletons() {
    }
}
