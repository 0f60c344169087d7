package unnamed;

/** The fallback exit alpha and scale of an enter/exit layer. */
public final class ExitLayerDefaults {
    public final float alpha;
    public final float scale;

    public ExitLayerDefaults(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }
}
