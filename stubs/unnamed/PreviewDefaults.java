package unnamed;

/** ComposeUiNode.Companion as LoadingOverlay names it; UiNodeCompanion is the one object. */
public final class PreviewDefaults {
    public static final UiNodeCompanion COMPANION = UiNodeCompanion.INSTANCE;

    private PreviewDefaults() {
    }
}
