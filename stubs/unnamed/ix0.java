package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection's MutableScatterMap (shrunk names): l is set. */
public final class ix0 extends HashMap<Object, Object> {
    public void l(Object key, Object value) {
        put(key, value);
    }
}
