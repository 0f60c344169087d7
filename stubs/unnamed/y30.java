package unnamed;

/** Stand-in for Compose's EnterExitState (shrunk name). */
public enum y30 {
    PreEnter, Visible, PostExit
}
