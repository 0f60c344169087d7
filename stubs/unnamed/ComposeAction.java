package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (kind 5) of ComposeContentView's content: reruns it with the captured flags. */
public final class ComposeAction implements Function2 {
    public final ComposeContentView view;
    public final int changed;
    public final byte kind;

    public ComposeAction(ComposeContentView view, int changed, byte kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        view.Content(ComposerSetter.updateChangedFlags(changed | 1), (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
