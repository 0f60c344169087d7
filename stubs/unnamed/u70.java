package unnamed;

/** Stand-in for Kotlin's ResultKt under its shrunk name: P is throwOnFailure. */
public final class u70 {
    private u70() {
    }

    public static void P(Object result) {
        ResultsKt.throwOnFailure(result);
    }
}
