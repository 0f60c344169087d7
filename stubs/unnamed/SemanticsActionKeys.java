package unnamed;

/** Stand-in for Compose's SemanticsActions keys the code sets. */
public final class SemanticsActionKeys {
    public static final SemanticsKey progressAction = new SemanticsKey("SetProgress");

    private SemanticsActionKeys() {
    }
}
