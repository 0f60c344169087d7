package unnamed;

/** Stand-in for Compose's EnterTransition: its transition data. */
public class SpringAnimation {
    public final AnimationState data;

    public SpringAnimation(AnimationState data) {
        this.data = data;
    }

    public SpringAnimation plus(SpringAnimation other) {
        return new SpringAnimation(data.plus(other.data));
    }
}
