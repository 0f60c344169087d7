package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for WorkManager's DependencyDao: which work waits for which. */
public final class DependencyStore {
    /**
     * Rows are kept in a list in memory only, not in WorkManager's database.
     */
    private final List<String[]> rows = new ArrayList<>();

    public synchronized void insert(String workId, String prerequisiteId) {
        rows.add(new String[]{workId, prerequisiteId});
    }

    public synchronized Collection getDependentIds(String prerequisiteId) {
        List<String> ids = new ArrayList<>();
        for (String[] row : rows) {
            if (row[1].equals(prerequisiteId)) {
                ids.add(row[0]);
            }
        }
        return ids;
    }
}
