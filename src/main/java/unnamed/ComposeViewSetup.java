/*
 * Installs composable content as an activity's content view. An existing ComposeContentView at
 * child index 0 of android.R.id.content is reused; otherwise a new one is created, the decor view
 * is tagged with owners, and the new view is attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.welmeza.swiftslate.R;

public abstract class ComposeViewSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, ComposableLambdaImpl content) {
        View rootView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) rootView.findViewById(android.R.id.content);
        View childAt = contentView.getChildAt(0);
        ComposeContentView composeView = childAt instanceof ComposeContentView
                ? (ComposeContentView) childAt
                : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new ComposeContentView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Each owner tag is set to the activity only when lookup from the decor view finds
            // none, so existing owners are kept. Tagging comes before setContentView attaches the
            // new view, because setContent does not create the composition on an unattached view
            // unless it already has a compose view context.
            if (ContentHost.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
            }

            if (ViewModelStoreOwners.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
            }

            if (SavedStateOwners.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
            }

            activity.setContentView(composeView, DEFAULT_LAYOUT_PARAMS);
        }
    }
}
