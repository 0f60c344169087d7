package unnamed;

import java.util.Set;

/** Stand-in for the wrapper around a remember manager's abandoning set (shrunk name). */
public final class w61 {
    public final Set a;

    public w61(Set a) {
        this.a = a;
    }
}
