package unnamed;

/** Stand-in for Compose's Arrangement constants the screens use. */
public final class Arrangements {
    public static final ArrangementSpec TOP = ArrangementSpec.DEFAULT_VERTICAL;
    public static final ArrangementSpec buttonRow = new ArrangementSpec(8.0F, -1.0F);
    public static final ArrangementSpec labelRow = new ArrangementSpec(0.0F, -1.0F);

    private Arrangements() {
    }
}
