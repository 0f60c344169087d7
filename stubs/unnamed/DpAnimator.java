package unnamed;

/** Stand-in for Compose's ScrollableDefaults object (read, no member used). */
public final class DpAnimator {
}
