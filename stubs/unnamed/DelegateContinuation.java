package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a Continuation as ComposeUtils.resumeTask sees it: hands resumeWith on to a real
 * continuation, a FailureResult becoming a failed kotlin Result.
 */
public class DelegateContinuation {
    public final Continuation wrapped;

    public DelegateContinuation(Continuation wrapped) {
        this.wrapped = wrapped;
    }

    public void resumeWith(Object result) {
        wrapped.resumeWith(FailureResult.toResult(result));
    }
}
