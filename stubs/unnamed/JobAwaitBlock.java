package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in suspend lambda (kind 8): waits for the job and returns its result (or throws its failure). */
public final class JobAwaitBlock extends SuspendLambda implements Function2 {
    public final SupportJob job;
    public final byte kind;
    private int label;

    public JobAwaitBlock(SupportJob job, Continuation completion, byte kind) {
        super(2, completion);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new JobAwaitBlock(job, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobAwaitBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // Either the value at once, or COROUTINE_SUSPENDED and a resume with the value later
            return job.await(this);
        }
        ResultsKt.throwOnFailure(result);
        return result;
    }
}
