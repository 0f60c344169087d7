package unnamed;

/** Stand-in for the scope an enter/exit layer block receives (shrunk name); not used here. */
public interface kz {
}
