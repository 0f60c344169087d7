package unnamed;

/** Stand-in for Composer.Companion: holds the empty-slot marker. */
public final class ComposerKeys {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerKeys() {
    }
}
