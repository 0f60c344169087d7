package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (kind 2) of ComposeUtils.composeLayoutNode: reruns it with the captured arguments. */
public final class BoxRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final ModifierChain modifier;
    public final ComposableBlock content;

    public BoxRestartLambda(byte kind, int changed, ModifierChain modifier, ComposableBlock content) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeUtils.composeLayoutNode(modifier, content, (ComposerImpl) composer, ComposerSetter.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
