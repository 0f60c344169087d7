package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's CompositionLocalMap: the values the host provides for the locals, keyed
 * by the local objects (LocalKey).
 */
public final class CompositionLocalMap {
    public final Map<Object, Object> values = new HashMap<>();
}
