package unnamed;

import kotlinx.coroutines.DispatchedTask;

/** Stand-in for kotlinx's DispatchedTask: hands its state calls on to a real task (whose names are mangled). */
public final class QueuedTask {
    public final DispatchedTask task;

    public QueuedTask(DispatchedTask task) {
        this.task = task;
    }

    public Object takeState() {
        return task.takeState$kotlinx_coroutines_core();
    }

    public Throwable getExceptionalResult(Object state) {
        return task.getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public Object getSuccessfulResult(Object state) {
        return task.getSuccessfulResult$kotlinx_coroutines_core(state);
    }
}
