package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's DrawScope: a density and a size (two floats packed, width high); arcs are recorded, not drawn. */
public final class ArcDrawScope extends ScreenDensity {
    public record Arc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle stroke) {
    }

    public final long size;
    public final List<Arc> arcs = new ArrayList<>();

    public ArcDrawScope(float density, long size) {
        super(density);
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle stroke) {
        arcs.add(new Arc(color, startAngle, sweepAngle, topLeft, size, stroke));
    }
}
