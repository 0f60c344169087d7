package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

/** Stand-in for kotlinx's UndispatchedCoroutine (final there): hands clearThreadContext on to it. */
public final class UndispatchedTask {
    public final UndispatchedCoroutine coroutine;

    public UndispatchedTask(UndispatchedCoroutine coroutine) {
        this.coroutine = coroutine;
    }

    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
