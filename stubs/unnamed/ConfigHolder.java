package unnamed;

/** Stand-in for Compose's LazyLayoutPinnedItemList; nothing is pinned here. */
public final class ConfigHolder {
}
