package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block (kind 25) of LoadingOverlay.ScreenWithBackdrop: reruns it with the captured arguments. */
public final class ScreenWithBackdropRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Function0 content;
    public final ComposableLambdaImpl scrimState;

    public ScreenWithBackdropRestart(byte kind, int changed, Function0 content, ComposableLambdaImpl scrimState) {
        this.kind = kind;
        this.changed = changed;
        this.content = content;
        this.scrimState = scrimState;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        LoadingOverlay.ScreenWithBackdrop(content, scrimState, (ComposerImpl) composer, ComposerSetter.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
