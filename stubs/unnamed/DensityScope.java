package unnamed;

/** Stand-in for Compose's Density: dp become px through the density factor. */
public interface DensityScope {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
