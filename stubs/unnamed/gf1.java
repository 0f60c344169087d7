package unnamed;

/** Stand-in for kotlin.Result.Failure under its shrunk name (the same thing as FailureResult). */
public final class gf1 extends FailureResult {
    public gf1(Throwable exception) {
        super(exception);
    }
}
