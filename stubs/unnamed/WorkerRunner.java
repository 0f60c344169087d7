package unnamed;

import java.util.concurrent.Future;

/** Stand-in for WorkManager's WorkerWrapper: the running work of one id, stopped by interrupt. */
public final class WorkerRunner {
    public final Future<?> future;
    public volatile int stopReason = -256;

    public WorkerRunner(Future<?> future) {
        this.future = future;
    }

    public void interrupt(int reason) {
        stopReason = reason;
        future.cancel(true);
    }
}
