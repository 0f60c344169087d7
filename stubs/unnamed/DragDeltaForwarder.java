package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the sheet's drag-delta callback (kind 3): hands each delta to the latest handler held in the state. */
public final class DragDeltaForwarder implements StateProvider {
    public final MutableBoolean handler;
    public final byte kind;

    public DragDeltaForwarder(MutableBoolean handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) handler.getValue()).invoke(delta);
    }
}
