package unnamed;

import android.widget.EdgeEffect;

/** Stand-in for Compose's EdgeEffect compat helper (API 31's getDistance). */
public final class EdgeEffects {
    private EdgeEffects() {
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
