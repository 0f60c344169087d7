package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** Stand-in for Compose's WindowInsetsHolder: the window insets of the composition's view, in px. */
public final class WindowInsetsHolder {
    public Insets navigationInsets = Insets.NONE;

    private WindowInsetsHolder() {
    }

    /** The holder of LocalView's view, updated from the view's current root insets. */
    public static WindowInsetsHolder current(ComposerImpl composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        WindowInsetsHolder holder = view == null ? new WindowInsetsHolder() : InsetsRegistry.viewMap.computeIfAbsent(view, v -> new WindowInsetsHolder());
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        holder.navigationInsets = insets == null ? Insets.NONE : insets.getInsets(WindowInsets.Type.navigationBars());
        return holder;
    }
}
