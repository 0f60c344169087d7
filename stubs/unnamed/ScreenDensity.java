package unnamed;

/** Stand-in for Compose's Density value (LocalDensity): px per dp. */
public class ScreenDensity implements DensityScope {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
