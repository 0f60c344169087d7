package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the sheet's drag-stop handler (a suspend block of scope and velocity): past the
 * threshold the sheet is dismissed, otherwise its offset animates back to 0.
 */
public final class ScrimEffect implements Function3 {
    public final Animatable offset;
    public final float threshold;
    public final Function0 onDismiss;

    public ScrimEffect(Animatable offset, float threshold, Function0 onDismiss, Continuation continuation) {
        this.offset = offset;
        this.threshold = threshold;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        if (((Number) offset.current()).floatValue() > threshold) {
            onDismiss.invoke();
            return Unit.INSTANCE;
        }
        return offset.animateTo(0.0F, null, (Continuation) continuation);
    }
}
