package unnamed;

/** Stand-in for Kotlin's StringsKt (removePrefix) under another decompiled name; see StringHelpers. */
public final class StringExtensions extends StringHelpers {
    private StringExtensions() {
    }
}
