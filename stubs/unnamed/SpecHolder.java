package unnamed;

/** Stand-in for Compose's Saver: save turns a value into a saveable one, restore turns it back. */
public final class SpecHolder {
    public final SpecSource save;
    public final SpecTransform restore;

    public SpecHolder(SpecSource save, SpecTransform restore) {
        this.save = save;
        this.restore = restore;
    }
}
