package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt under its shrunk names: o0 trimEnd, T contains, b0 isBlank, n0 trim. */
public final class os1 extends StringHelpers {
    private os1() {
    }

    public static String o0(String text, char trimmed) {
        return StringsKt.trimEnd(text, trimmed);
    }

    public static boolean T(String text, String other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean b0(String text) {
        return isBlank(text);
    }

    public static CharSequence n0(String text) {
        return StringsKt.trim(text);
    }
}
