package unnamed;

import java.util.WeakHashMap;

/** Stand-in for Compose's WindowInsetsHolder.viewMap: one insets holder (ThemeAccess) per view. */
public final class InsetsRegistry {
    public static final WeakHashMap<android.view.View, ThemeAccess> viewMap = new WeakHashMap<>();

    private InsetsRegistry() {
    }
}
