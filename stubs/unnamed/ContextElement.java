package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** Stand-in for the context element that ColumnSlots.interceptorKey finds: an interceptor (every Dispatcher is one). */
public interface ContextElement extends ContinuationInterceptor {
}
