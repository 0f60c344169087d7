package unnamed;

/** Identifies a back handler: its call site's key hash and the owner it was found through. */
public final class BackHandlerInfo {
    public final long compoundKeyHash;
    public final Object owner;

    public BackHandlerInfo(long compoundKeyHash, Object owner) {
        this.compoundKeyHash = compoundKeyHash;
        this.owner = owner;
    }
}
