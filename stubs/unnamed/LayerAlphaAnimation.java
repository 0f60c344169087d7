package unnamed;

/** Stand-in for the alpha animation a GraphicsLayerBlock carries. */
public interface LayerAlphaAnimation {
}
