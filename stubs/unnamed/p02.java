package unnamed;

import android.os.Build;

/** Stand-in for androidx's tracing SDK-level holder (shrunk name): a is the device's API level. */
public final class p02 {
    public static final int a = Build.VERSION.SDK_INT;

    private p02() {
    }
}
