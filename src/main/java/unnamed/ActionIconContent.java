/*
 * Lays out a column node sized by size, stretched with a full fill fraction when enabled, and
 * measured with arrangement and a shared column alignment. It creates or reuses the node, sets the
 * measure policy, locals, key hash and modifier on it, and then runs contentSlot inside it with
 * MenuItem.INSTANCE as the scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconContent implements Function2 {
    public final float size;

    public final boolean enabled;

    public final ArrangementSpec arrangement;

    public final ComposableLambdaImpl contentSlot;

    public ActionIconContent(float size, boolean enabled, ArrangementSpec arrangement, ComposableLambdaImpl contentSlot) {
        this.size = size;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        // Only bit 0 and the low two bits of changed are read. For example, changed = 2 makes the
        // second shouldExecute argument false.
        int changed = (Integer) p2;

        // The body runs unless the composer can skip it; the skip path calls skipToGroupEnd() instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain sized = ComposeLambdas.sizeOf(size);
            boolean enabled = this.enabled;
            ModifierChain base = ModifierCompanion.INSTANCE;
            // When enabled, fillFraction(base, 1.0F) is chained after the size modifier. Otherwise
            // the unmodified companion is chained.
            ModifierChain fill = enabled ? SizeModifiers.fillFraction(base, 1.0F) : base;
            ModifierChain combined = Modifiers.then((CombinableModifier) sized, fill);
            HorizontalAlignment alignment = ComposableSingletons.columnAlignment;
            MeasurePolicy policy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0);
            long keyHash = composer.compositeKeyHash;
            // Fold the 64-bit group key hash into an int
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain modifierToTree = Materializer.materialize(composer, combined);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The policy, locals and key hash are set before updateNode, and the modifier after
            // it. The row nodes in SettingsScreen use the same order.
            ComposerSetter.set(ComposableSingletons.setMeasurePolicy, composer, policy);
            ComposerSetter.set(ComposableSingletons.setCompositionLocals, composer, locals);
            Integer hashValue = hash;
            ComposerSetter.set(ComposableSingletons.setCompositeKeyHash, composer, hashValue);
            ComposerSetter.updateNode(composer);
            ComposerSetter.set(ComposableSingletons.setModifier, composer, modifierToTree);
            Integer flags = 6;
            // The content slot gets the fixed flag value 6 rather than this call's changed value.
            contentSlot.invoke(MenuItem.INSTANCE, composer, flags);

            // end(true) closes the column node opened by startReusableNode().
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
