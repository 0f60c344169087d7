package unnamed;

/** Stand-in for kotlin.Unit under its shrunk name: a is the one instance. */
public final class n32 {
    public static final n32 a = new n32();

    private n32() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
