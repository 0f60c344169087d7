package unnamed;

/** Stand-in for the dialog sheet's slide offset (kind 9): it slides by its full height. */
public final class FullHeightSlideOffset implements StateProvider {
    public final byte kind;

    public FullHeightSlideOffset(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
