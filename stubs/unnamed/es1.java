package unnamed;

/** Stand-in for Compose's StateObject (shrunk name). */
public interface es1 {
}
