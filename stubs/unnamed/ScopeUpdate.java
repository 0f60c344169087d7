package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's restart scope (ScopeUpdateScope): holds the block that reruns a
 * composable, which ComposeUtils sets as block and the other composables as updateBlock.
 */
public final class ScopeUpdate {
    public Function2 updateBlock;
    public Function2 block;
}
