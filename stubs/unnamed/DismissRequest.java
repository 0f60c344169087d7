package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the dialog's dismiss request (kind 18): sets the dismissed flag. */
public final class DismissRequest implements Function0, EffectBlock {
    public final MutableBoolean dismissed;
    public final byte kind;

    public DismissRequest(MutableBoolean dismissed, byte kind) {
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismissed.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
