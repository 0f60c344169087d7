package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in holder for Kotlin's EmptyCoroutineContext under a decompiled name. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
