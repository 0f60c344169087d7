package unnamed;

/** Stand-in for androidx.collection's ScatterMapKt (shrunk names): a is EmptyGroup (all slots empty, then the sentinel). */
public final class pi1 {
    public static final long[] a = {0x80808080808080FFL};

    private pi1() {
    }
}
