package unnamed;

/** Stand-in for Compose's operation error context; the operations here do not use it. */
public interface OperationErrorContext {
}
