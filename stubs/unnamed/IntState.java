package unnamed;

/** Stand-in for Compose's mutable int state (SnapshotMutableIntStateImpl). */
public class IntState extends SnapshotState implements RequestCounter {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public void setCount(int count) {
        setValue(count);
    }
}
