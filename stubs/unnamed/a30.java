package unnamed;

/**
 * Stand-in for EmojiCompat (shrunk names): d() isConfigured, a() get, e() load. init sets up the
 * process-wide instance with its metadata loader; load runs the loader once.
 */
public final class a30 {
    private static volatile a30 instance;
    private final Runnable loader;
    private boolean loadStarted;

    private a30(Runnable loader) {
        this.loader = loader;
    }

    public static synchronized a30 init(Runnable loader) {
        if (instance == null) {
            instance = new a30(loader);
        }
        return instance;
    }

    public static boolean d() {
        return instance != null;
    }

    public static a30 a() {
        a30 current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    public void e() {
        synchronized (this) {
            if (loadStarted) {
                return;
            }
            loadStarted = true;
        }
        loader.run();
    }
}
