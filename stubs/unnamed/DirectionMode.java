package unnamed;

/** Compose's LayoutDirection as ComposeUtils reads it (its ordinal); LayoutDirection implements it. */
public interface DirectionMode {
    int ordinal();
}
