package unnamed;

/** Stand-in for Compose's SnapshotStateKt: mutableStateOf and rememberUpdatedState. */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** Remembers one state per call site and sets it to the latest value on every pass. */
    public static MutableBoolean rememberUpdatedState(Object value, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new SnapshotState(value);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState state = (SnapshotState) remembered;
        state.setValue(value);
        return state;
    }
}
