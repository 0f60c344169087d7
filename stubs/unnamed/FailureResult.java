package unnamed;

import kotlin.ResultKt;

/** Stand-in for kotlin.Result.Failure (final in the stdlib): the exception of a failed result. */
public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    /** The value a real continuation expects: a FailureResult becomes a failed kotlin Result. */
    static Object toResult(Object result) {
        return result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).exception) : result;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
