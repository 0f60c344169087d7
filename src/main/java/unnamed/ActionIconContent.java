package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a column sized by size, filling the full fraction only when enabled, and composes
 * contentSlot inside it.
 */
public final class ActionIconContent implements Function2 {
    public final float size;

    public final boolean enabled;

    public final IconModifier iconModifier;

    public final ScrimState contentSlot;

    public ActionIconContent(float size, boolean enabled, IconModifier iconModifier, ScrimState contentSlot) {
        this.size = size;
        this.enabled = enabled;
        this.iconModifier = iconModifier;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int changed = (Integer) p2;

        // The body runs unless the composer can skip it; the skip path calls T() instead.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            ModifierChain sized = ComposeLambdas.sizeOf(size);
            boolean enabled = this.enabled;
            ModifierChain base = ModifierCompanion.INSTANCE;
            // When disabled, the bare companion adds nothing to the chain.
            ModifierChain fill = enabled ? SizeModifiers.fillFraction(base, 1.0F) : base;
            // The size modifier comes first in the chain and the optional fill after it.
            ModifierChain combined = Modifiers.then((CombinableModifier) sized, fill);
            HorizontalAlignment alignment = ComposableSingletons.columnAlignment;
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(iconModifier, alignment, composer, 0);
            long keyHash = composer.T;
            // Fold the 64-bit group key hash into an int
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = composer.l();
            ModifierChain modifierToTree = Materializer.materialize(composer, combined);
            UiNodeCompanion.INSTANCE.getClass();
            composer.b0();
            if (composer.S) {
                composer.k(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.l0();
            }

            ComposerSetter.set(ComposableSingletons.setMeasurePolicy, composer, policy);
            ComposerSetter.set(ComposableSingletons.setCompositionLocals, composer, locals);
            Integer hashValue = hash;
            ComposerSetter.set(ComposableSingletons.setCompositeKeyHash, composer, hashValue);
            ComposerSetter.updateNode(composer);
            ComposerSetter.set(ComposableSingletons.setModifier, composer, modifierToTree);
            Integer flags = 6;
            contentSlot.invoke(MenuItem.INSTANCE, composer, flags);

            // q(true) closes the column node opened by b0().
            composer.q(true);
        } else {
            composer.T();
        }

        return Unit.INSTANCE;
    }
}
