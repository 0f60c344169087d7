package unnamed;

/** Stand-in for Compose's LayoutDirection (shrunk name). */
public enum ul0 {
    Ltr, Rtl
}
