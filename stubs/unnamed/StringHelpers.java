package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt string checks, as ComposeUtils calls them. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
