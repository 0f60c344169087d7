package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in suspend lambda (kind 15): runs a suspend block and completes the job with its result,
 * or fails the job with what the block threw.
 */
public final class WrappedBlock extends SuspendLambda implements Function2 {
    public final SupportJob job;
    public final Function2 block;
    public final byte kind;
    private Object receiver;
    private int label;

    public WrappedBlock(SupportJob job, Function2 block, Continuation completion, byte kind) {
        super(2, completion);
        this.job = job;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        WrappedBlock created = new WrappedBlock(job, block, completion, kind);
        created.receiver = value;
        return created;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WrappedBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                label = 1;
                result = block.invoke(receiver, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                ResultsKt.throwOnFailure(result);
            }
            job.complete(result);
        } catch (Throwable thrown) {
            job.fail(thrown);
        }
        return Unit.INSTANCE;
    }
}
