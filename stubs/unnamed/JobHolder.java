package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * A slot for one running job: AssistantCoroutine kind 1 launches the holder's suspend work
 * (invoked as work(scope, continuation)) in it, cancelling the job it replaces.
 */
public final class JobHolder {
    public final AtomicReference activeJob = new AtomicReference();
    public final Function2 work;

    public JobHolder(Function2 work) {
        this.work = work;
    }
}
