package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtils' empty slot contents (kinds 9, 10, 11): they show nothing. */
public class DefaultContent implements Function2 {
    public final byte kind;

    public DefaultContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
