package unnamed;

/**
 * Stand-in for Compose's change-list Operation: execute runs it against the applier, slot writer
 * and remember manager. The argument counts the constructor takes are not needed here.
 */
public abstract class Operation {
    protected Operation(int ints, int objects, int flags) {
    }

    public abstract void execute(OperationArgContainer args, Applier applier, SlotWriter writer, RememberEventDispatcher manager,
            OperationErrorContext context);
}
