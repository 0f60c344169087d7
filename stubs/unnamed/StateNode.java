package unnamed;

import kotlin.jvm.functions.Function1;

/** One step of a ProcessorNode's chain: a suspend step (invoked as step(continuation)) and the next node. */
public final class StateNode {
    public final Function1 step;
    public final StateNode next;

    public StateNode(Function1 step, StateNode next) {
        this.step = step;
        this.next = next;
    }
}
