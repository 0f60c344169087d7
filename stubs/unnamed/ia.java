package unnamed;

/** Stand-in for an unidentified Compose type (shrunk name) that a w1 carries. */
public interface ia {
}
