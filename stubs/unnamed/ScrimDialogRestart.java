package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block (kind 3) of LoadingOverlay.ScrimDialog: reruns it with the captured arguments. */
public final class ScrimDialogRestart implements Function2 {
    public final Function0 content;
    public final ComposableLambdaImpl scrimState;
    public final int changed;
    public final byte kind;

    public ScrimDialogRestart(Function0 content, ComposableLambdaImpl scrimState, int changed, byte kind) {
        this.content = content;
        this.scrimState = scrimState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        LoadingOverlay.ScrimDialog(content, scrimState, (ComposerImpl) composer, ComposerSetter.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
