package unnamed;

import java.util.List;

import androidx.work.impl.WorkDatabase;

/** Stand-in for WorkManager's WorkManagerImpl: its database, processor and schedulers. */
public final class WorkManagerCore {
    public final WorkDatabase workDatabase;
    public final WorkProcessor processor;
    public final List<WorkScheduler> schedulers;

    public WorkManagerCore(WorkDatabase workDatabase, WorkProcessor processor, List<WorkScheduler> schedulers) {
        this.workDatabase = workDatabase;
        this.processor = processor;
        this.schedulers = schedulers;
    }
}
