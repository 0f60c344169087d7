package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Stand-in for Compose's remember-event dispatcher: the abandoning set, the wrappers of paused
 * scopes by scope (made on first use), and the recorded remember events.
 */
public final class RememberEventDispatcher {
    public Set abandoning;
    public MutableScatterMap pausedPlaceholders;
    public final ArrayList<Object> remembering = new ArrayList<>();

    public RememberEventDispatcher(Set abandoning) {
        this.abandoning = abandoning;
    }
}
