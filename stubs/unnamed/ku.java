package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx's CoroutineScope under its shrunk name. */
public interface ku extends CoroutineScope {
}
