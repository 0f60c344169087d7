package unnamed;

/** Stand-in for Compose's InfiniteTransition.animateFloat: one remembered animation per call site. */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static SpringFloatState animateFloat(LoopTransition transition, float from, float to, RepeatableSpec spec, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new SpringFloatState(transition, from, to, spec);
            composer.updateRememberedValue(remembered);
            transition.animations.add((SpringFloatState) remembered);
        }
        SpringFloatState animation = (SpringFloatState) remembered;
        animation.from = from;
        animation.to = to;
        animation.animation = new TargetAnimation(spec, TwoWayConverter.FLOAT, from, to, null);
        return animation;
    }
}
