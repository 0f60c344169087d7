package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt.removeLast under a decompiled holder name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object removeLast(ArrayList list) {
        return CollectionsKt.removeLast(list);
    }
}
