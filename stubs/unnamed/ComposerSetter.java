package unnamed;

/** Stand-in for Compose's node updater (Updater.set) and updateChangedFlags; nodes are not kept. */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
    }

    public static void updateNode(ComposerImpl composer) {
    }

    public static void applyKeyHash(ComposerImpl composer) {
    }

    public static void updateKeyHash(ComposerImpl composer) {
    }

    /**
     * Flags for a call made again from outside its caller's pass: bit 0 (force) stays, and a
     * parameter known to be the same (state 1 of its 3 bits) becomes uncertain (0), since the caller
     * did not compare it this time.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags & 1;
        for (int shift = 1; shift < 31; shift += 3) {
            int state = flags >> shift & 7;
            result |= (state == 1 ? 0 : state) << shift;
        }
        return result;
    }
}
