package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt under a shrunk name: x0 is toList. */
public final class cl {
    private cl() {
    }

    public static List x0(LinkedHashSet items) {
        return CollectionsKt.toList(items);
    }
}
