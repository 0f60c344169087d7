package unnamed;

import android.content.Context;

/** Stand-in for Compose's stringResource: the string from the composition's Context. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getString(id);
    }
}
