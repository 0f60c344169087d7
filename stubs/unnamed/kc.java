package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's throw helpers under shrunk names: o is error(message), d the no-when-branch throw. */
public final class kc extends Errors {
    private kc() {
    }

    public static void o(String message) {
        illegalState(message);
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
