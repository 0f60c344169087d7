package unnamed;

/** Stand-in for Compose's read-only State. */
public interface ValueState extends androidx.compose.runtime.State {
}
