package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Owner of a suspend function that runs a chain of StateNode steps in order; processStep is its
 * compiled state machine. Call it with a fresh StateMachineContinuation; a resumption comes back
 * through the same continuation with the sign bit of label set.
 */
public class ProcessorNode {
    public final StateNode first;

    public ProcessorNode(StateNode first) {
        this.first = first;
    }

    public Object processStep(StateMachineContinuation continuation) {
        if ((continuation.label & Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE;
        }
        if (continuation.label == 0) {
            continuation.nextState = first;
        } else {
            ResultsKt.throwOnFailure(continuation.result);
            continuation.nextState = continuation.nextState.next;
        }
        while (continuation.nextState != null) {
            continuation.label = 1;
            if (continuation.nextState.step.invoke(continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            continuation.nextState = continuation.nextState.next;
        }
        return Unit.INSTANCE;
    }
}
