package unnamed;

/** The name ComposeUtils gives Compose's LayoutDirection; LayoutDirection is the one enum. */
public interface DirectionMode {
    int ordinal();
}
