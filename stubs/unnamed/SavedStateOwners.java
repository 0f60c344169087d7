package unnamed;

import android.view.View;

import com.welmeza.swiftslate.R;

/** Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get. */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object findOwner(View view) {
        return ContentHost.findTagged(view, R.id.view_tree_saved_state_registry_owner);
    }
}
