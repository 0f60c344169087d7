package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for Kotlin's SuspendLambda as its subclasses here see it: a ContinuationImpl, as
 * the real one is, but without its FunctionBase<Object> (the subclasses implement raw Function2),
 * and with create taking (completion, value), the reverse of the real create, which hands on to it.
 * The arity is not needed here.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
