/*
 * A one-argument callback that switches on a kind byte and uses a stored target and boolean flag.
 * Kind 0 sets a controller's flag and returns an effect. Kind 1 sets a layer's alpha. Kind 2
 * forwards a checked value only when the flag is set. Every other kind fills in semantics for a
 * range state.
 */
package unnamed;

import kotlin.Unit;

public final class FlagCallback implements StateProvider {
    /**
     * 0 to 2 each have a branch; any other value runs the semantics branch.
     */
    public final byte kind;
    public final boolean flag;
    public final Object target;

    /**
     * Always builds a kind 0 callback that drives the given controller.
     */
    public FlagCallback(FlagController controller, boolean flag) {
        this.kind = 0;
        this.target = controller;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                FlagController controller = (FlagController) target;
                EffectScope scope = (EffectScope) value;
                controller.setFlag(flag);
                return new FlagEffect(scope, controller);
            }
            case 1: {
                ValueSupplier supplier = (ValueSupplier) target;
                ((LayerScope) value).setAlpha(flag ? 1.0F : ((Number) supplier.get()).floatValue());
                return unit;
            }
            case 2: {
                StateProvider callback = (StateProvider) target;
                Boolean checked = (Boolean) value;
                // The result is discarded, but unboxing a null value throws NullPointerException
                // before the callback can be reached.
                checked.booleanValue();
                if (flag) {
                    callback.invoke(checked);
                }
                return unit;
            }
            default: {
                RangeState state = (RangeState) target;
                SemanticsReceiver receiver = (SemanticsReceiver) value;
                if (!flag) {
                    // A false flag marks the node disabled; a true flag leaves the disabled key
                    // unset.
                    receiver.set(SemanticsKeys.disabled, unit);
                }
                // Rounds the position to hundredths. For example, 0.456 becomes 45.6, which rounds
                // to 46, then 0.46, and the description is "0.46".
                String description = String.valueOf(CoreUtils.roundToInt(state.position.getFloat() * 100.0F) / 100.0F);
                SemanticsKey stateKey = SemanticsKeys.stateDescription;
                receiver.set(stateKey, description);
                ProgressActionLambda action = new ProgressActionLambda(state, (byte) 0);
                // Exposes a progress action built from the same state, so accessibility services
                // can change the position.
                receiver.set(SemanticsActionKeys.progressAction, new AccessibilityActionValue(null, action));
                return unit;
            }
        }
    }

    public FlagCallback(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
