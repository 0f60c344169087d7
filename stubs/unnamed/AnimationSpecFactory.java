package unnamed;

/** Stand-in for the dialog sheet's slide offset (kind 9): it slides by its full height. */
public final class AnimationSpecFactory implements StateProvider {
    public final byte kind;

    public AnimationSpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
