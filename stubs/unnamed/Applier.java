package unnamed;

/** Stand-in for Compose's Applier; the operations here do not use it. */
public interface Applier {
}
