package unnamed;

/** Stand-in for Kotlin's outlined throw helpers: error(message). */
public class Errors {
    protected Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        illegalState(message);
    }
}
