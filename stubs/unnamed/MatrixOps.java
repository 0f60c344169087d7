package unnamed;

/** Stand-in for Compose's 4x4 Matrix helpers (row-major values, translation in the last row). */
public final class MatrixOps {
    private MatrixOps() {
    }

    public static void resetToIdentity(float[] values) {
        for (int i = 0; i < 16; i++) {
            values[i] = i % 5 == 0 ? 1.0F : 0.0F;
        }
    }

    /** Multiplies by a translation of (x, y, 0) applied first. */
    public static void translate(float[] values, float x, float y) {
        for (int column = 0; column < 4; column++) {
            values[12 + column] += values[column] * x + values[4 + column] * y;
        }
    }
}
