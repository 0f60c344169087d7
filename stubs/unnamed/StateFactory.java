package unnamed;

/** The name ComposeUtils gives Compose's state factories. */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value);
    }

    public static MutableValue rememberUpdated(Object value, ComposerImpl composer) {
        return (MutableValue) SnapshotStateKt.rememberUpdatedState(value, composer);
    }
}
