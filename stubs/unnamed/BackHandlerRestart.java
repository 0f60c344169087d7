package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeUtils.composeBackHandler (kind 0): calls it again with the same arguments. */
public final class BackHandlerRestart implements Function2 {
    public final boolean enabled;
    public final EffectBlock onBack;
    public final int changed;
    public final byte kind;

    public BackHandlerRestart(boolean enabled, EffectBlock onBack, int changed, byte kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeUtils.composeBackHandler(enabled, onBack, (ComposerImpl) composer, ComposerSetter.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
