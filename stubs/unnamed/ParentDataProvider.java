package unnamed;

/** Stand-in for Compose's ParentDataModifierNode: modifies the parent data handed down to it. */
public interface ParentDataProvider {
    Object provideData(Object data);
}
