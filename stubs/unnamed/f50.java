package unnamed;

/** Compose's ExitTransition implementation under its shrunk name: the FloatDecay stand-in (a = transition data). */
public final class f50 extends FloatDecay {
    public f50(AnimationState a) {
        super(a);
    }
}
