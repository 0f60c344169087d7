package unnamed;

import android.view.View;

import com.welmeza.swiftslate.R;

/** Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get. */
public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    public static Object findOwner(View view) {
        return ContentHost.findTagged(view, R.id.view_tree_view_model_store_owner);
    }
}
