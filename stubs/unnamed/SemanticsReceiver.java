package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SemanticsConfiguration (a SemanticsPropertyReceiver): the properties set on a node. */
public class SemanticsReceiver {
    public final Map<SemanticsKey, Object> entries = new LinkedHashMap<>();

    public void set(SemanticsKey key, Object value) {
        entries.put(key, value);
    }

    public Object require(SemanticsKey key) {
        if (!entries.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return entries.get(key);
    }
}
