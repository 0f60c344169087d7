package unnamed;

/** Stand-in for a Compose boolean flag holder: a SnapshotState set through setFlag. */
public class FlagController extends SnapshotState {
    public FlagController(boolean initial) {
        super(initial);
    }

    public void setFlag(boolean flag) {
        setValue(flag);
    }
}
