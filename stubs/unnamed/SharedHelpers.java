package unnamed;

import java.util.ArrayList;

/**
 * Mixed stand-in holder: Compose's padding(horizontal, vertical) and rememberComposableLambda,
 * and Kotlin's arrayListOf.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object lambda, ComposerImpl composer) {
        // Builds a new lambda on each call and ignores composer; Compose's
        // rememberComposableLambda keeps one per call site.
        return new ComposableLambdaImpl(key, true, lambda);
    }

    public static ArrayList mutableListOf(String[] items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }

    /** kotlinx's updateUndispatchedCompletion: the undispatched coroutine that keeps the thread context, if any. */
    public static UndispatchedTask updateUndispatchedCompletion(ContinuationTarget continuation, TaskContext context, Object oldValue) {
        kotlinx.coroutines.UndispatchedCoroutine coroutine =
                kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation.wrapped, context.context, oldValue);
        return coroutine != null ? new UndispatchedTask(coroutine) : null;
    }
}
