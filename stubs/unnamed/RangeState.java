package unnamed;

/** Stand-in for a Compose slider's state: its position, a float state. */
public final class RangeState {
    /** Stand-in for Compose's MutableFloatState. */
    public static final class Position extends SnapshotState {
        public Position(float value) {
            super(value);
        }

        public float getFloat() {
            return ((Number) getValue()).floatValue();
        }
    }

    public final Position position;

    public RangeState(float position) {
        this.position = new Position(position);
    }
}
