package unnamed;

import java.io.InputStream;

/** Stand-in for Kotlin's CloseableKt under its shrunk name: k is closeFinally (as KotlinHelpers). */
public final class dj0 {
    private dj0() {
    }

    public static void k(InputStream stream, Throwable cause) {
        KotlinHelpers.closeFinally(stream, cause);
    }
}
