package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's SuspendLambda under its shrunk names: p is create, r is invokeSuspend. Its
 * completion is a ct (null when called directly).
 */
public abstract class ju1 extends SuspendLambda implements ct {
    protected ju1(int arity, ct completion) {
        super(arity, completion);
    }

    public abstract ct p(ct completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p((ct) completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
