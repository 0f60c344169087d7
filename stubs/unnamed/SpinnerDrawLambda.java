package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the spinner's draw block: from 12 o'clock turned by the rotations, the indicator
 * arc (sweep times a full turn) and, after a gap on each side, the track for the rest of the circle.
 */
public final class SpinnerDrawLambda implements StateProvider {
    public final SpringFloatState sweep;
    public final int strokeCap;
    public final float gapSize;
    public final float strokeWidth;
    public final SpringFloatState rotation;
    public final SpringFloatState baseRotation;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long color;

    public SpinnerDrawLambda(SpringFloatState sweep, int strokeCap, float gapSize, float strokeWidth, SpringFloatState rotation,
            SpringFloatState baseRotation, long trackColor, StrokeStyle stroke, long color) {
        this.sweep = sweep;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.baseRotation = baseRotation;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        ArcDrawScope draw = (ArcDrawScope) scope;
        float start = -90.0F + value(rotation) + value(baseRotation);
        float sweepAngle = value(sweep) * 360.0F;
        float diameter = Float.intBitsToFloat((int) (draw.getSize() >> 32)) - stroke.width;
        // A round or square cap reaches half a stroke past each end of an arc, so the gap grows by a stroke.
        float gapPx = draw.toPx(gapSize) + (strokeCap == 0 ? 0.0F : stroke.width);
        float gapAngle = diameter <= 0.0F ? 0.0F : (float) (gapPx / (Math.PI * diameter) * 360.0);
        SpinnerKt.drawSpinnerArc(draw, start, sweepAngle, color, stroke);
        float trackSweep = 360.0F - sweepAngle - 2.0F * gapAngle;
        if (trackSweep > 0.0F) {
            SpinnerKt.drawSpinnerArc(draw, start + sweepAngle + gapAngle, trackSweep, trackColor, stroke);
        }
        return Unit.INSTANCE;
    }

    private static float value(SpringFloatState state) {
        return ((Number) state.getValue()).floatValue();
    }
}
