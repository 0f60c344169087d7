package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // endSection in finally keeps the trace section balanced even if initialization throws.
        try {
            int state = p02.a;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (a30.d()) {
                a30.a().e();
            }
        } finally {
            int state = p02.a;
            Trace.endSection();
        }
    }
}
