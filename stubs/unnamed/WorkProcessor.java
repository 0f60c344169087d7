package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for WorkManager's Processor: the running workers by id and the cancelled ids, under lock. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();
    public final Map<String, WorkerRunner> runners = new HashMap<>();

    /** Removes and returns the worker running id (null if none); the caller holds lock. */
    public WorkerRunner cleanUpWorker(String id) {
        return runners.remove(id);
    }

    public static boolean interrupt(WorkerRunner runner, int reason) {
        if (runner == null) {
            return false;
        }
        runner.interrupt(reason);
        return true;
    }
}
