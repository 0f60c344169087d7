package unnamed;

/** Stand-in for Compose's OffsetPxElement: the callback gives the offset (a packed IntOffset) from the density. */
public final class OffsetElement extends CallbackElement {
    public OffsetElement(StateProvider offset) {
        super(offset);
    }
}
