package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The job launched by AssistantCoroutine kind 1: cancels and joins the job it replaces, runs the
 * holder's work, then empties the slot if it still holds this job.
 */
public final class ReplaceJobBlock extends SuspendLambda implements Function2 {
    public final Job previousJob;
    public final JobHolder holder;
    public final byte kind;
    private Object receiver;
    private int label;

    public ReplaceJobBlock(Job previousJob, JobHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.previousJob = previousJob;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ReplaceJobBlock created = new ReplaceJobBlock(previousJob, holder, completion, kind);
        created.receiver = value;
        return created;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReplaceJobBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            ResultsKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                if (previousJob != null) {
                    previousJob.cancel(null);
                    if (previousJob.join(this) == suspended) {
                        return suspended;
                    }
                }
            }
            if (label == 1) {
                label = 2;
                if (holder.work.invoke(receiver, this) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable thrown) {
            release();
            throw thrown;
        }
        release();
        return Unit.INSTANCE;
    }

    private void release() {
        Job self = ((CoroutineScope) receiver).getCoroutineContext().get(Job.Key);
        holder.activeJob.compareAndSet(self, null);
    }
}
