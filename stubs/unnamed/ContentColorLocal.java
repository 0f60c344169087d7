package unnamed;

/** LocalDensity under the names LoadingOverlay and SpinnerKt use; it is UiLocals.DENSITY. */
public final class ContentColorLocal {
    public static final LocalKey DENSITY = UiLocals.DENSITY;
    public static final LocalKey localDensity = UiLocals.DENSITY;

    private ContentColorLocal() {
    }
}
