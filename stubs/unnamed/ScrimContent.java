package unnamed;

/** Stand-in for Kotlin's no-argument function type (an onClick or onDismiss callback). */
public interface ScrimContent extends kotlin.jvm.functions.Function0 {
}
