package unnamed;

/** Stand-in for Kotlin's Function0 under its shrunk name: a() is invoke(). */
public interface ea0 {
    Object a();
}
