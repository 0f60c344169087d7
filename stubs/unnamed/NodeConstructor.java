package unnamed;

/** Stand-in for Compose's UI node factory; the composer records no nodes, so it holds nothing. */
public final class NodeConstructor {
}
