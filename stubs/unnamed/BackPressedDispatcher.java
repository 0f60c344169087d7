package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher (and the navigation-event dispatcher):
 * a back press goes to the last added handler that is enabled.
 */
public final class BackPressedDispatcher {
    private final List<BackEventHandler> handlers = new ArrayList<>();

    public void add(BackEventHandler handler) {
        handlers.add(handler);
    }

    public void remove(BackEventHandler handler) {
        handlers.remove(handler);
    }

    /** True when a handler took the back press. */
    public boolean onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            BackEventHandler handler = handlers.get(i);
            if (handler.enabled) {
                ScreenItem.call(handler.callback);
                return true;
            }
        }
        return false;
    }
}
