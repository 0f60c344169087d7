package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope as ComposeUtils names it; block is the same slot as updateBlock. */
public final class ScopeUpdate extends RestartScope {
    public Function2 block;
}
