package unnamed;

/** Stand-in for the back callback a BackHandler registers: it runs callback while enabled. */
public final class BackEventHandler {
    public final BackHandlerInfo info;
    public Object callback;
    public boolean enabled = true;

    public BackEventHandler(BackHandlerInfo info) {
        this.info = info;
    }
}
