package unnamed;

import java.util.WeakHashMap;

/** Stand-in for Compose's WindowInsetsHolder.viewMap: one insets holder (WindowInsetsHolder) per view. */
public final class InsetsRegistry {
    public static final WeakHashMap<android.view.View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    private InsetsRegistry() {
    }
}
