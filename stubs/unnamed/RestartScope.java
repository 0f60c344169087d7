package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's restart scope: holds the block that reruns a composable. */
public class RestartScope {
    public Function2 updateBlock;
}
