package unnamed;

import kotlin.ResultKt;

/** Mixed stand-in holder: Kotlin's Result.throwOnFailure and Compose's mutableStateOf. */
public final class ResultsKt {
    private ResultsKt() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(FailureResult.toResult(result));
    }

    public static MutableValueState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value);
    }
}
