package unnamed;

/** Stand-in for kotlinx's Incomplete job state: what SupportJob.getState() reports while the job runs. */
public final class IncompleteState {
    public static final IncompleteState INSTANCE = new IncompleteState();

    private IncompleteState() {
    }
}
