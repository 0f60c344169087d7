package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back handler's side effect (kind 5): hands the latest onBack to the handler. */
public final class BoundLambda implements EffectBlock, Function0 {
    public final BackEventHandler handler;
    public final EffectBlock onBack;
    public final byte kind;

    public BoundLambda(BackEventHandler handler, EffectBlock onBack, byte kind) {
        this.handler = handler;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.callback = onBack;
        return Unit.INSTANCE;
    }
}
