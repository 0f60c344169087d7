package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a CoroutineContext as ComposeUtils.resumeTask passes it around. */
public final class TaskContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) {
        this.context = context;
    }
}
