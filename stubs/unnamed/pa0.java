package unnamed;

/** Stand-in for Kotlin's Function1 under its shrunk name: j(x) is invoke(x). */
public interface pa0 {
    Object j(Object value);
}
