package unnamed;

/** Stand-in for WorkManager's WorkInfo.State. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
