package unnamed;

/** Stand-in for Compose's Modifier.Node base class; its subclasses here need nothing from it. */
public abstract class NodeBase {
}
