/*
 * Two-argument composable wrapper that ignores the flags it is passed, derives new ones from
 * changedBits, and calls ContentHost.host with its stored value, position, config and content
 * slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedContent implements Function2 {
    public final Object value;

    public final int position;

    public final ConfigHolder config;

    public final ComposableLambdaImpl contentSlot;

    public final int changedBits;

    public WrappedContent(Object value, int position, ConfigHolder config, ComposableLambdaImpl contentSlot, int changedBits) {
        this.value = value;
        this.position = position;
        this.config = config;
        this.contentSlot = contentSlot;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before updateChangedFlags; for example, changedBits 4 becomes 5.
        int active = this.changedBits | 1;
        int count = ComposerSetter.updateChangedFlags(active);
        ContentHost.host(value, position, config, contentSlot, composer, count);

        return Unit.INSTANCE;
    }
}
