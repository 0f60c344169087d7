package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableObjectIntMap (shrunk names): d(key) is the key's slot
 * (negative when absent), c the values by slot, g(value, key) sets a value.
 */
public final class xw0 {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] c = new int[0];

    public int d(Object key) {
        return keys.indexOf(key);
    }

    public void g(int value, Object key) {
        int index = d(key);
        if (index < 0) {
            index = keys.size();
            keys.add(key);
            c = Arrays.copyOf(c, keys.size());
        }
        c[index] = value;
    }
}
