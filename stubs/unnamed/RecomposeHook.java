package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of LoadingOverlay.LoadingSpinner: reruns it with the captured flags. */
public final class RecomposeHook implements Function2 {
    public final int changed;

    public RecomposeHook(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        LoadingOverlay.LoadingSpinner(ComposerSetter.updateChangedFlags(changed | 1), (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
