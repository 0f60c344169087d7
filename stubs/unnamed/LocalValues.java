package unnamed;

/** One of the names of Compose's CompositionLocalMap; CompositionLocal is the one class. */
public interface LocalValues {
}
