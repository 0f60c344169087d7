package unnamed;

/** Stand-in for Compose's ExitTransition: its transition data in field a. */
public class FloatDecay {
    public final AnimationState a;

    public FloatDecay(AnimationState data) {
        this.a = data;
    }

    public FloatDecay plus(FloatDecay other) {
        return new FloatDecay(a.plus(other.a));
    }
}
