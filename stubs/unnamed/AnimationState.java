package unnamed;

/**
 * Stand-in for Compose's TransitionData: a = fade, b = slide, c = size change, d = scale (each
 * null when the transition has none); the field names are those the decompiled readers use.
 */
public final class AnimationState {
    public final y50 a;
    public final TargetState b;
    public final Object c;
    public final ni1 d;

    public AnimationState(y50 fade, TargetState slide, Object changeSize, ni1 scale, Object effects, int mask) {
        this.a = fade;
        this.b = slide;
        this.c = changeSize;
        this.d = scale;
    }

    /** Each part from other where it has one, else from this (EnterTransition.plus). */
    public AnimationState plus(AnimationState other) {
        return new AnimationState(other.a != null ? other.a : a, other.b != null ? other.b : b,
                other.c != null ? other.c : c, other.d != null ? other.d : d, null, 0);
    }
}
