package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.welmeza.swiftslate.R;

/**
 * Mixed stand-in holder: Compose's LazyLayoutPinnableItem (host: the content under its key) and
 * androidx.lifecycle's ViewTreeLifecycleOwner.get.
 */
public final class ContentHost {
    private ContentHost() {
    }

    public static void host(Object key, int index, ConfigHolder pinned, ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        composer.startReplaceGroup(key == null ? index : key.hashCode());
        content.invoke(composer, changed >> 9 & 14);
        composer.end(false);
    }

    public static Object findLifecycleOwner(View view) {
        return findTagged(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under id on the view or its nearest ancestor that has one. */
    static Object findTagged(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
