package unnamed;

/** Identifies a back handler: its call site's key hash and the owner it was found through. */
public final class BackHandlerInfo {
    public final long compositeKeyHash;
    public final Object owner;

    public BackHandlerInfo(long compositeKeyHash, Object owner) {
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
    }
}
