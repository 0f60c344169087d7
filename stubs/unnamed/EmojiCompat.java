package unnamed;

/**
 * Stand-in for androidx.emoji2's EmojiCompat: init sets up the process-wide instance with its
 * metadata loader; load runs the loader once.
 */
public final class EmojiCompat {
    private static volatile EmojiCompat instance;
    private final Runnable loader;
    private boolean loadStarted;

    private EmojiCompat(Runnable loader) {
        this.loader = loader;
    }

    public static synchronized EmojiCompat init(Runnable loader) {
        if (instance == null) {
            instance = new EmojiCompat(loader);
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    /**
     * There is no load-strategy check here, unlike EmojiCompat, whose load throws unless the
     * strategy is manual.
     */
    public void load() {
        synchronized (this) {
            if (loadStarted) {
                return;
            }
            loadStarted = true;
        }
        loader.run();
    }
}
