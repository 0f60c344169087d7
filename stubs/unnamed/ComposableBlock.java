package unnamed;

/** Stand-in for a composable or suspend block of two arguments (Kotlin's Function2). */
public interface ComposableBlock extends kotlin.jvm.functions.Function2 {
}
