package unnamed;

import java.util.Set;

/** Stand-in for the wrapper around a remember manager's abandoning set. */
public final class PausedCompositionRemembers {
    public final Set abandoning;

    public PausedCompositionRemembers(Set abandoning) {
        this.abandoning = abandoning;
    }
}
