package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;

/** Stand-in for kotlinx's DispatchedContinuation: its continuation and thread-context count of a real one. */
public final class DispatchedDelegate extends DelegateContinuation {
    public final ContinuationTarget continuation;
    public final Object countOrElement;

    public DispatchedDelegate(DispatchedContinuation dispatched) {
        super(dispatched);
        this.continuation = new ContinuationTarget(dispatched.continuation);
        this.countOrElement = dispatched.countOrElement;
    }
}
