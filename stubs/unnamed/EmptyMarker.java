package unnamed;

/** Stand-in for Compose's Composer.Empty, the value of a slot that holds nothing yet (ComposerKeys.EMPTY). */
public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
