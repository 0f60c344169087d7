package unnamed;

/** Stand-in for the holder of the fallback exit alpha (f) and scale (g) of an enter/exit layer (shrunk names). */
public final class do1 {
    public final float f;
    public final float g;

    public do1(float f, float g) {
        this.f = f;
        this.g = g;
    }
}
