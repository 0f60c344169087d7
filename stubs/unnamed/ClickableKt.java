package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's Modifier.clickable. */
public final class ClickableKt {
    /** Stand-in for Compose's ClickableElement: its onClick is the chain's click handler while enabled. */
    public static final class Clickable implements CombinableModifier {
        public final boolean enabled;
        public final Function0 onClick;

        public Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public Object clickHandler() {
            return enabled ? onClick : null;
        }
    }

    private ClickableKt() {
    }

    /** Bit 2 of mask set means enabled was left at its default, true. */
    public static ModifierChain clickable(ModifierChain modifier, Object interactionSource, Object indication, boolean enabled,
            Object role, Function0 onClick, int mask) {
        return modifier.then(new Clickable((mask & 4) != 0 || enabled, onClick));
    }
}
