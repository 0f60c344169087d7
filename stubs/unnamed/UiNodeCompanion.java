package unnamed;

/** Stand-in for ComposeUiNode.Companion (only referenced, no member used). */
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
