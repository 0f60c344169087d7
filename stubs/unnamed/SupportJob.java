package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Stand-in for kotlinx's JobSupport with readable names for the members it hides: getState()
 * reports IncompleteState while running, a FailedState on failure, else the result value.
 */
public class SupportJob extends JobSupport {
    public SupportJob(boolean active) {
        super(active);
    }

    public final void attachParent(Job parent) {
        initParentJob(parent);
    }

    public final Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof Incomplete) {
            return IncompleteState.INSTANCE;
        }
        if (state instanceof CompletedExceptionally && !(state instanceof FailedState)) {
            return new FailedState(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    public final boolean fail(Throwable cause) {
        return makeCompleting$kotlinx_coroutines_core(new FailedState(cause));
    }

    /** Suspends until the job finished; returns its value or throws its failure. */
    public final Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }
}
