package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's InfiniteTransition. No frames are scheduled: each composition pass brings
 * every animation to its value at the time elapsed since the transition's first pass.
 */
public final class LoopTransition {
    public final List<SpringFloatState> animations = new ArrayList<>();
    public long startNanos = Long.MIN_VALUE;

    public void run(int changed, ComposerImpl composer) {
        long now = System.nanoTime();
        if (startNanos == Long.MIN_VALUE) {
            startNanos = now;
        }
        for (SpringFloatState animation : animations) {
            animation.state.setValue(animation.animation.valueAt(now - startNanos));
        }
    }
}
