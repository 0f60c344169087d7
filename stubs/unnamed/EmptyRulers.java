package unnamed;

import kotlin.Unit;

/** Stand-in for a layout's rulers block (kind 16): it provides no ruler values. */
public final class EmptyRulers implements StateProvider {
    public final byte kind;

    public EmptyRulers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rulerScope) {
        return Unit.INSTANCE;
    }
}
