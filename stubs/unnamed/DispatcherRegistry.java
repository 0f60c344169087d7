package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx's Dispatchers (a field here, a getter there): the Default dispatcher. */
public final class DispatcherRegistry {
    public static final DispatcherPool defaultDispatcher = new DispatcherPool(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
