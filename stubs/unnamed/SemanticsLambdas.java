package unnamed;

import kotlin.Unit;

/** Stand-in for the dashboard's semantics block (kind 4): test tags become resource ids. */
public final class SemanticsLambdas implements StateProvider {
    public final byte kind;

    public SemanticsLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.testTagsAsResourceId, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
