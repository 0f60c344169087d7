package unnamed;

/** Stand-in for Kotlin's one-argument function type. */
public interface StateProvider extends kotlin.jvm.functions.Function1 {
}
