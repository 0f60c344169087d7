package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 maps an EnterExitState to an opacity, kind 1 maps it to a scale, and any other kind builds a
 * GraphicsLayerBlock
 * from the three stored objects.
 */
public final class OpacityFunction extends Lambda implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public OpacityFunction(Object first, Object second, Object third, byte kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Ordinal 0 uses first's value, defaulting to 1.0. Ordinal 1 is always 1.0.
                // Ordinal 2 uses second's value, falling back to third's alpha. Any other ordinal
                // throws.
                int ordinal = ((EnterExitState) obj).ordinal();
                if (ordinal == 0) {
                    Fade fade = ((EnterTransitionImpl) this.first).data.fade;
                    return Float.valueOf(fade != null ? fade.alpha : 1.0f);
                }
                if (ordinal == 1) {
                    return Float.valueOf(1.0f);
                }
                if (ordinal == 2) {
                    Fade exitFade = ((ExitTransitionImpl) this.second).data.fade;
                    return Float.valueOf(exitFade != null ? exitFade.alpha : ((ExitLayerDefaults) this.third).alpha);
                }
                throw new NoWhenBranchMatchedException();
            case 1:
                // Same scheme as opacity, with third's scale as the fallback for ordinal 2.
                int scaleOrdinal = ((EnterExitState) obj).ordinal();
                if (scaleOrdinal == 0) {
                    Scale scale = ((EnterTransitionImpl) this.first).data.scale;
                    return Float.valueOf(scale != null ? scale.scale : 1.0f);
                }
                if (scaleOrdinal == 1) {
                    return Float.valueOf(1.0f);
                }
                if (scaleOrdinal == 2) {
                    Scale exitScale = ((ExitTransitionImpl) this.second).data.scale;
                    return Float.valueOf(exitScale != null ? exitScale.scale : ((ExitLayerDefaults) this.third).scale);
                }
                throw new NoWhenBranchMatchedException();
            default:
                // The argument is not used.
                return new GraphicsLayerBlock((LayerAlphaAnimation) this.first, this.second, (LayerOriginAnimation) this.third, (byte) 1);
        }
    }
}
