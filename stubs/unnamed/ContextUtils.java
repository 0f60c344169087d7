package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

/** Stand-in for kotlinx's private foldCopies(original, appended, isNewCoroutine). */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * original + appended (a null appended adds nothing). The flag only changes how copyable
     * thread-context elements are copied; the public kotlinx route used here folds them as well.
     */
    public static CoroutineContext combine(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(original, appended != null ? appended : EmptyCoroutineContext.INSTANCE);
    }
}
