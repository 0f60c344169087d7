package unnamed;

import android.app.Activity;

/**
 * Stand-in for androidx.activity's ComponentActivity: an Activity that is a lifecycle owner and
 * routes back presses through its back dispatcher first.
 */
public class ComponentActivity extends Activity implements LifecycleHolder, BackPressedDispatcherOwner {
    private final BackPressedDispatcher backDispatcher = new BackPressedDispatcher();

    @Override
    public BackPressedDispatcher getBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
