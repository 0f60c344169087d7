package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** Stand-in for kotlinx's CompletedExceptionally under a decompiled name. */
public final class FailedState extends CompletedExceptionally {
    public FailedState(Throwable cause) {
        super(cause, false);
    }
}
