package unnamed;

/** Stand-in for the graphics layer block of an enter/exit transition, carrying the three values it is built with. */
public final class GraphicsLayerBlock {
    public final LayerAlphaAnimation alpha;
    public final Object scale;
    public final LayerOriginAnimation transformOrigin;
    public final byte kind;

    public GraphicsLayerBlock(LayerAlphaAnimation alpha, Object scale, LayerOriginAnimation transformOrigin, byte kind) {
        this.alpha = alpha;
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.kind = kind;
    }
}
