package unnamed;

/** Stand-in for kotlinx's JobImpl: a job completed from outside. */
public final class SimpleJob extends SupportJob {
    public SimpleJob(boolean active) {
        super(active);
    }
}
