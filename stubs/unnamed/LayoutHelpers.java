package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Mixed stand-in holder: View.getParent and Compose's Spacer (space only: nothing to show). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static ViewParent getParentOf(View view) {
        return view.getParent();
    }

    public static void spacer(ComposerImpl composer, ModifierChain modifier) {
    }
}
