package unnamed;

/** Stand-in for the transform-origin animation a GraphicsLayerBlock carries. */
public interface LayerOriginAnimation {
}
