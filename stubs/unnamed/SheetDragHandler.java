package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the sheet's drag handler (kind 1): each delta moves the offset by that much, never
 * below 0 (FloatStateMapper, kind 1), in a coroutine of the given scope.
 */
public final class SheetDragHandler implements StateProvider {
    public final CoroutineScope scope;
    public final Animatable offset;
    public final byte kind;

    public SheetDragHandler(CoroutineScope scope, Animatable offset, byte kind) {
        this.scope = scope;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        FloatStateMapper step = new FloatStateMapper((byte) 1, offset, ((Number) delta).floatValue());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> step.invoke(null, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
