package unnamed;

/** Stand-in for Compose's three-key DisposableEffect and stringResource. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void keyedEffect(Object key1, Object key2, Object key3, StateProvider effect, ComposerImpl composer, int changed) {
        Effects.keyed(new Object[]{key1, key2, key3}, effect, composer);
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return StringResolver.stringResource(id, composer);
    }
}
