package unnamed;

/** Stand-in for Compose UI's ComposeViewContext, tagged on a view that hosts compose views. */
public final class ComposeViewContext {
}
