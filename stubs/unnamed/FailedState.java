package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** Stand-in for kotlinx's CompletedExceptionally. */
public final class FailedState extends CompletedExceptionally {
    public FailedState(Throwable cause) {
        super(cause, false);
    }
}
