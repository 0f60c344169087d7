package unnamed;

/** Stand-in for a Compose UI node property setter (measure policy, locals, key hash, modifier). */
public final class NodeSetter {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }
}
