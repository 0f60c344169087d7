package unnamed;

/** Stand-in for Compose's EmptyBoxMeasurePolicy (a Box without content, aligned top-start). */
public final class BoxDefaults {
    public static final AlignmentHolder EMPTY_BOX_POLICY = BoxLayout.measurePolicy(new BoxLayout.Alignment(-1.0F, -1.0F), false);

    private BoxDefaults() {
    }
}
