package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under its shrunk name. */
public interface ct extends Continuation<Object> {
}
