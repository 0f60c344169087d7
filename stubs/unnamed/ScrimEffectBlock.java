package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the dialog's dismiss effect (kind 1, a suspend block): once dismissed, and the
 * exit animation over (at once for the stand-in animations), onDismiss runs.
 */
public final class ScrimEffectBlock implements EffectBlock, Function2 {
    public final Function0 onDismiss;
    public final MutableBoolean dismissed;
    public final byte kind;

    public ScrimEffectBlock(Function0 onDismiss, MutableBoolean dismissed, Continuation continuation, byte kind) {
        this.onDismiss = onDismiss;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if ((Boolean) dismissed.getValue()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
