package unnamed;

/** Stand-in for Kotlin's one-argument function type as the decompiled code names it. */
public interface StateProvider extends kotlin.jvm.functions.Function1 {
}
