package unnamed;

/** Stand-in for Kotlin's StringsKt (isBlank) under another decompiled name; see StringHelpers. */
public final class StringChecks extends StringHelpers {
    private StringChecks() {
    }
}
