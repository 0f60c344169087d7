package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Two no-argument lambdas of ComposeUtils: kind 8 makes a dialog id, kind 23 is a back callback that does nothing. */
public final class SimpleLambdas implements EffectBlock, Function0 {
    public final byte kind;

    public SimpleLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            return UUID.randomUUID();
        }
        return Unit.INSTANCE;
    }
}
