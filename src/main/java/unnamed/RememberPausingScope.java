package unnamed;

import java.util.Set;

public final class RememberPausingScope extends Operation {
    public static final RememberPausingScope DEFAULT = new RememberPausingScope(0, 1, 1);

    public RememberPausingScope(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * Does nothing when manager.abandoning is null. Otherwise manager.pausedPlaceholders is created on
     * first use, the key is mapped to a wrapper of the set, and the wrapper is remembered with -1.
     */
    @Override // unnamed.Operation
    public final void execute(OperationArgContainer args, Applier applier, SlotWriter writer, RememberEventDispatcher manager, OperationErrorContext context) {
        ScopeUpdate key = (ScopeUpdate) args.getObject(0);
        Set set = manager.abandoning;
        if (set != null) {
            PausedCompositionRemembers wrapper = new PausedCompositionRemembers(set);
            MutableScatterMap map = manager.pausedPlaceholders;
            if (map == null) {
                map = new MutableScatterMap();
                manager.pausedPlaceholders = map;
            }
            map.set(key, wrapper);
            manager.remembering.add(new RememberObserverHolder(wrapper, -1));
        }
    }
}
