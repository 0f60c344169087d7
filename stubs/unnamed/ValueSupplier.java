package unnamed;

/** Stand-in for a Kotlin property reference read through get() (KProperty0). */
public interface ValueSupplier {
    Object get();
}
