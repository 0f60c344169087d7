package unnamed;

import kotlin.jvm.functions.Function2;

/** The save half of ComposeUtils' default Saver (kind 13): the value is saved as it is. */
public final class SpecSource implements Function2 {
    public final byte kind;

    public SpecSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
