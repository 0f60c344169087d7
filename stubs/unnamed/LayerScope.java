package unnamed;

/** Stand-in for Compose's GraphicsLayerScope (the alpha the layer is drawn with). */
public class LayerScope {
    public float alpha = 1.0F;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
