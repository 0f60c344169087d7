package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx's default dispatcher pool; see Dispatcher. */
public final class DispatcherPool extends Dispatcher {
    public DispatcherPool(CoroutineDispatcher target) {
        super(target);
    }
}
