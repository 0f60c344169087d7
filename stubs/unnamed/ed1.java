package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt under a shrunk name: D is listOf(vararg). */
public final class ed1 {
    private ed1() {
    }

    public static List D(String[] items) {
        return CollectionsKt.listOf(items);
    }
}
