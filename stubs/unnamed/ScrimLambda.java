package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeUtils.composeWithDefaults (an alert dialog): reruns it with the captured arguments. */
public final class ScrimLambda implements Function2 {
    public final EffectBlock onDismiss;
    public final ComposableLambdaImpl confirmButton;
    public final ModifierChain modifier;
    public final ComposableBlock dismissButton;
    public final ComposableBlock title;
    public final ComposableBlock text;
    public final ShapeHolder shape;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final StateHolder properties;
    public final int changed;

    public ScrimLambda(EffectBlock onDismiss, ComposableLambdaImpl confirmButton, ModifierChain modifier, ComposableBlock dismissButton,
            ComposableBlock title, ComposableBlock text, ShapeHolder shape, long containerColor, long iconColor, long titleColor,
            long textColor, StateHolder properties, int changed) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeUtils.composeWithDefaults(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, (ComposerImpl) composer, ComposerSetter.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
