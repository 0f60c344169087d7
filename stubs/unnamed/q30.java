package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's EmptyList under its shrunk name: e is the one instance. */
public final class q30 {
    public static final List e = CollectionsKt.emptyList();

    private q30() {
    }
}
