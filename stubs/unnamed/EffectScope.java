package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for two Compose things: the DisposableEffectScope handed to
 * a disposable effect, and (kind 3) the launched effect that shows a dialog by setting its shown
 * flag once the effect runs, after the first pass.
 */
public final class EffectScope implements EffectBlock, Function2 {
    public static final EffectScope DISPOSABLE = new EffectScope(null, null, (byte) 0);

    public final MutableBoolean shown;
    public final byte kind;

    public EffectScope(MutableBoolean shown, Continuation continuation, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
