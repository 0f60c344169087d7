package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** Stand-in for kotlinx's AbstractCoroutine. */
public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    protected BaseCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }
}
