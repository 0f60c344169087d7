/*
 * A continuation that records the resumed result and re-enters its owner's `processStep` with
 * itself.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public StateNode nextState;
    public Object result;
    public int label;
    public final ProcessorNode owner;

    public StateMachineContinuation(ProcessorNode owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of `label` while keeping its low bits, before handing this
        // continuation back to `processStep`.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processStep(this);
    }
}
