package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two ComposeUtils composables: kind 6 reruns composeDashboard, kind 0 (the
 * second constructor) setContentInView, with the captured arguments.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public RestartLambda(DashboardHost host, DashboardActions actions, UsageStats stats, int changed, byte kind) {
        this.first = host;
        this.second = actions;
        this.third = stats;
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(EffectBlock onDismiss, StateHolder properties, ComposableLambdaImpl content, int changed) {
        this.first = onDismiss;
        this.second = properties;
        this.third = content;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ComposerSetter.updateChangedFlags(changed | 1);
        if (kind == 6) {
            ComposeUtils.composeDashboard((DashboardHost) first, (DashboardActions) second, (UsageStats) third, (ComposerImpl) composer, flags);
        } else {
            ComposeUtils.setContentInView((EffectBlock) first, (StateHolder) second, (ComposableLambdaImpl) third, (ComposerImpl) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
