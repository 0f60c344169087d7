package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableObjectIntMap: findKeyIndex(key) is the key's slot
 * (negative when absent), values the values by slot.
 */
public final class MutableObjectIntMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int findKeyIndex(Object key) {
        return keys.indexOf(key);
    }

    public void set(Object key, int value) {
        int index = findKeyIndex(key);
        if (index < 0) {
            index = keys.size();
            keys.add(key);
            values = Arrays.copyOf(values, keys.size());
        }
        values[index] = value;
    }
}
