package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for a Compose platform local (the UriHandler kind): opens a system screen by action. */
public class PlatformService {
    public void open(Context context, String action) {
        context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
