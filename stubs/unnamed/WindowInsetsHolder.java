package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose's WindowInsetsHolder: the window insets of the composition's view, in px,
 * one holder per view; and Modifier.windowInsetsPadding.
 */
public final class WindowInsetsHolder {
    private static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    /** Stand-in for Compose's InsetsPaddingModifier: padding by the insets, in px. */
    public static final class InsetsPadding implements CombinableModifier {
        public final Insets insets;

        public InsetsPadding(Insets insets) {
            this.insets = insets;
        }
    }

    public Insets navigationInsets = Insets.NONE;

    private WindowInsetsHolder() {
    }

    /** The holder of LocalView's view, updated from the view's current root insets. */
    public static WindowInsetsHolder current(ComposerImpl composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        WindowInsetsHolder holder = view == null ? new WindowInsetsHolder() : viewMap.computeIfAbsent(view, v -> new WindowInsetsHolder());
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        holder.navigationInsets = insets == null ? Insets.NONE : insets.getInsets(WindowInsets.Type.navigationBars());
        return holder;
    }

    public static ModifierChain windowInsetsPadding(ModifierChain modifier, Insets insets) {
        return modifier.then(new InsetsPadding(insets));
    }
}
