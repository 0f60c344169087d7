package unnamed;

import kotlin.Unit;

/**
 * Stand-in for two spinner lambdas: kind 17 sets up the base rotation's keyframes (a quarter turn
 * every 1.5 s, each eased), kind 18 the semantics (an indeterminate progress bar).
 */
public final class SpinnerLambdas implements StateProvider {
    public final byte kind;

    public SpinnerLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 17) {
            KeyframesConfig config = (KeyframesConfig) receiver;
            config.durationMillis = 6000;
            for (int quarter = 0; quarter < 4; quarter++) {
                config.at(90.0F * quarter, 1500 * quarter).easing = Easings.defaultCurve;
            }
        } else {
            ((SemanticsReceiver) receiver).set(SemanticsKeys.progressBarRangeInfo, "Indeterminate");
        }
        return Unit.INSTANCE;
    }
}
