package unnamed;

/** Stand-in for Compose's ExitTransition: its transition data. */
public class FloatDecay {
    public final AnimationState data;

    public FloatDecay(AnimationState data) {
        this.data = data;
    }

    public FloatDecay plus(FloatDecay other) {
        return new FloatDecay(data.plus(other.data));
    }
}
