package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for kotlinx's AbstractCoroutine, whose start also takes a StartMode. */
public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    protected BaseCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public final void start(StartMode mode, Object receiver, Function2 block) {
        start(CoroutineStart.valueOf(mode.name()), receiver, block);
    }
}
