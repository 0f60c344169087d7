package unnamed;

/** The back handler's effect keyed on enabled: sets whether the handler takes back presses. */
public final class EnabledUpdater implements StateProvider {
    public final BackEventHandler handler;
    public final boolean enabled;

    public EnabledUpdater(BackEventHandler handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        handler.enabled = enabled;
        return null;
    }
}
