package unnamed;

/** The other name of Composer.Empty; ComposerKeys.EMPTY is the one instance. */
public final class EmptyMarker extends EmptySentinel {
}
