package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's Slider: a slider on the screen. A value set through it is kept in the
 * range and snapped to the nearest of the steps between the ends, as the real slider does.
 */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, StateProvider onValueChange, ModifierChain modifier, boolean enabledFlag,
            FloatRange range, int steps, EffectBlock onValueChangeFinished, SliderColorSet colors, Object source,
            ComposerImpl composer, int changed) {
        float start = range.start;
        float end = range.endInclusive;
        Function1 snapped = v -> {
            float clamped = Math.max(start, Math.min(end, ((Number) v).floatValue()));
            if (steps > 0) {
                double step = (end - start) / (double) (steps + 1);
                clamped = (float) (start + Math.round((clamped - start) / step) * step);
            }
            return onValueChange.invoke(clamped);
        };
        composer.emit(new ScreenItem("slider", start + ".." + end, value, true, snapped, onValueChangeFinished));
    }
}
