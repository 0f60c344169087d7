package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dialog's content (kind 0): runs the latest content lambda held in the updated state. */
public final class DialogContentLambda implements Function2 {
    public final MutableValue content;
    public final byte kind;

    public DialogContentLambda(MutableValue content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) content.getValue()).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
