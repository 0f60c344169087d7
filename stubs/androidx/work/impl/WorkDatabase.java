package androidx.work.impl;

import unnamed.DependencyStore;
import unnamed.WorkSpecStore;

/** Stand-in for WorkManager's Room database: its work-spec and dependency tables, held in memory. */
public class WorkDatabase {
    private final WorkSpecStore workSpecs = new WorkSpecStore(this);
    private final DependencyStore dependencies = new DependencyStore();

    public WorkSpecStore workSpecDao() {
        return workSpecs;
    }

    public DependencyStore dependencyDao() {
        return dependencies;
    }
}
