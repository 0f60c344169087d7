package unnamed;

/** Stand-in for Kotlin's three-argument function type as the decompiled code names it. */
public interface Function3Lambda extends kotlin.jvm.functions.Function3 {
}
