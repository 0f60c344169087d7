package unnamed;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.WorkDatabase;

/** Stand-in for WorkManager's WorkSpecDao: the state of each work id. */
public final class WorkSpecStore {
    public final WorkDatabase database;
    private final Map<String, WorkState> states = new HashMap<>();

    public WorkSpecStore(WorkDatabase database) {
        this.database = database;
    }

    public synchronized void insert(String id, WorkState state) {
        states.put(id, state);
    }

    public synchronized WorkState getState(String id) {
        return states.get(id);
    }

    /** Returns the number of rows changed (0 for an unknown id). */
    public synchronized int setState(WorkState state, String id) {
        if (!states.containsKey(id)) {
            return 0;
        }
        states.put(id, state);
        return 1;
    }
}
