package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose's Modifier.draggable: the element holds the state and callbacks a drag would use. */
public final class ScrollableKt {
    /** Stand-in for Compose's DraggableElement. */
    public static final class Draggable implements CombinableModifier {
        public final ScrollState state;
        public final Orientation orientation;
        public final boolean enabled;
        public final Function3 onDragStopped;
        public final boolean reverseDirection;

        public Draggable(ScrollState state, Orientation orientation, boolean enabled, Function3 onDragStopped, boolean reverseDirection) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.onDragStopped = onDragStopped;
            this.reverseDirection = reverseDirection;
        }
    }

    private ScrollableKt() {
    }

    /** Bit 2 of mask set means enabled was left at its default, true. */
    public static ModifierChain draggable(ModifierChain modifier, ScrollState state, Orientation orientation, boolean enabled,
            Object interactionSource, boolean startDragImmediately, Function3 onDragStopped, boolean reverseDirection, int mask) {
        return modifier.then(new Draggable(state, orientation, (mask & 4) != 0 || enabled, onDragStopped, reverseDirection));
    }
}
