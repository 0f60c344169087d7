/*
 * A java.util.HashMap, unlike androidx's.
 */
package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection's MutableScatterMap. */
public final class MutableScatterMap extends HashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
