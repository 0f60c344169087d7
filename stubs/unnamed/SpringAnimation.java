package unnamed;

/** Stand-in for Compose's EnterTransition: its transition data in field a. */
public class SpringAnimation {
    public final AnimationState a;

    public SpringAnimation(AnimationState data) {
        this.a = data;
    }

    public SpringAnimation plus(SpringAnimation other) {
        return new SpringAnimation(a.plus(other.a));
    }
}
