package unnamed;

import kotlin.jvm.functions.Function1;

/** The restore half of ComposeUtils' default Saver (kind 22): the saved value is the value. */
public final class SpecTransform implements Function1 {
    public final byte kind;

    public SpecTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
