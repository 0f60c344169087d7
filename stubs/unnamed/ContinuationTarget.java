package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the Continuation a DispatchedDelegate resumes; its context comes as a TaskContext. */
public final class ContinuationTarget extends DelegateContinuation {
    public ContinuationTarget(Continuation wrapped) {
        super(wrapped);
    }

    public TaskContext getContext() {
        return new TaskContext(wrapped.getContext());
    }
}
