package unnamed;

import android.app.Activity;

/** Stand-in for androidx.activity's ActivityResultLauncher for one runtime permission. */
public final class PermissionLauncher {
    public final Activity activity;
    public final int requestCode;

    public PermissionLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(String permission) {
        // Results reach onRequestPermissionsResult, not a registered callback.
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
