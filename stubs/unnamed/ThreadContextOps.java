package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

/** Stand-in for kotlinx's ThreadContextKt. */
public final class ThreadContextOps {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContextOps() {
    }

    public static Object updateThreadContext(TaskContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context.context, countOrElement);
    }

    public static void restoreThreadContext(TaskContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context.context, oldState);
    }
}
