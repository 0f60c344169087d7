package unnamed;

/** Stand-in for Kotlin's Function2 under its shrunk name: h(a, b) is invoke(a, b). */
public interface ta0 {
    Object h(Object first, Object second);
}
