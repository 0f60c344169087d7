package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt under the decompiled names (StringChecks, StringExtensions, os1 build on it). */
public class StringHelpers {
    protected StringHelpers() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
