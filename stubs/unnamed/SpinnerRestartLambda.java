package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SpinnerKt.drawSpinner: reruns it with the captured arguments. */
public final class SpinnerRestartLambda implements Function2 {
    public final ModifierChain modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changed;
    public final int defaults;

    public SpinnerRestartLambda(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SpinnerKt.drawSpinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (ComposerImpl) composer,
                ComposerSetter.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
