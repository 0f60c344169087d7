package unnamed;

/** Compose's EnterTransition implementation under its shrunk name: the SpringAnimation stand-in (a = transition data). */
public final class o40 extends SpringAnimation {
    public o40(AnimationState a) {
        super(a);
    }
}
