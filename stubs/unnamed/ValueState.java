package unnamed;

/** Stand-in for Compose's read-only State as the decompiled code names it. */
public interface ValueState extends androidx.compose.runtime.State {
}
