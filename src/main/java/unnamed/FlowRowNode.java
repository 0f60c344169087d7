package unnamed;

import java.util.Set;

public final class FlowRowNode extends r31 {
    public static final FlowRowNode DEFAULT = new FlowRowNode(0, 1, 1);

    public FlowRowNode(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * Does nothing when manager.a is null. Otherwise manager.i is created on first use, the key is
     * mapped to a wrapper of the set, and the wrapper is passed to manager.e.b with -1.
     */
    @Override // unnamed.r31
    public final void a(jk args, gc applier, cq1 writer, me1 manager, s31 context) {
        kd1 key = (kd1) args.e(0);
        Set set = manager.a;
        if (set != null) {
            w61 wrapper = new w61(set);
            ix0 map = manager.i;
            if (map == null) {
                long[] emptyBits = pi1.a;
                map = new ix0();
                manager.i = map;
            }
            map.l(key, wrapper);
            manager.e.b(new qb0(wrapper, -1));
        }
    }
}
