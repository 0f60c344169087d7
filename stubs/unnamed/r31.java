package unnamed;

/**
 * Stand-in for Compose's change-list Operation (shrunk names): a executes it against the applier,
 * slot writer and remember manager. The argument counts the constructor takes are not needed here.
 */
public abstract class r31 {
    protected r31(int ints, int objects, int flags) {
    }

    public abstract void a(jk args, gc applier, cq1 writer, me1 manager, s31 context);
}
