package unnamed;

/** The dispatchers a back handler registers with: the navigation one, the back-pressed one, or both. */
public final class BackDispatcherPair {
    public final BackPressedDispatcher navigationDispatcher;
    public final BackPressedDispatcher backDispatcher;

    public BackDispatcherPair(BackPressedDispatcher navigationDispatcher, BackPressedDispatcher backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
    }
}
