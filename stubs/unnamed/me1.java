package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Stand-in for Compose's remember-event dispatcher (shrunk names): a is the abandoning set, i the
 * wrappers by key (made on first use), e the recorded events.
 */
public final class me1 {
    public Set a;
    public ix0 i;
    public final Events e = new Events();

    public me1(Set abandoning) {
        this.a = abandoning;
    }

    /** The recorded event list; b records one. */
    public static final class Events extends ArrayList<Object> {
        public void b(Object event) {
            add(event);
        }
    }
}
