package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One pa0 with four behaviours, chosen by constructor. Kind 0 places rows of items, kind 1 tracks
 * derived-state reads, kind 2 places a horizontally scrolled field, and kind 3 places a line using
 * cross-axis alignment.
 */
public final class LayoutAction implements pa0 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int size;

    public LayoutAction(y71[] placeables, vg1 spec, int size, int[] positions) {
        this.kind = 3;
        this.first = placeables;
        this.second = spec;
        this.size = size;
        this.third = positions;
    }

    @Override // unnamed.pa0
    public final Object j(Object obj) {
        byte kind = this.kind;
        ul0 ltr = ul0.Ltr;
        n32 unit = n32.a;
        int size = this.size;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArrayList rows = (ArrayList) first;
                du0 rowMeasureScope = (du0) third;
                ArrayList rowOffsets = (ArrayList) second;
                x71 rowScope = (x71) obj;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List items = (List) rows.get(row);
                    int count = items.size();
                    int[] widths = new int[count];
                    for (int k = 0; k < count; k++) {
                        // Each item gets its own width plus an 8.0f gap converted through M,
                        // except the last item. Example: widths 40 and 60 with an 8-pixel gap give
                        // 48 and 60.
                        widths[k] = ((y71) items.get(k)).e + (k < items.size() - 1 ? rowMeasureScope.M(8.0f) : 0);
                    }
                    int[] positions = new int[count];
                    if (rowMeasureScope.getLayoutDirection() == ltr) {
                        int total = 0;
                        for (int k = 0; k < count; k++) {
                            total += widths[k];
                        }
                        // Under Ltr the row is packed against the end. Example: size 200 and total
                        // 108 give positions 92 and 140.
                        int x = size - total;
                        int from = 0;
                        int to = 0;
                        while (from < count) {
                            int width = widths[from];
                            positions[to] = x;
                            x += width;
                            from++;
                            to++;
                        }
                    } else {
                        // Otherwise the last item starts at 0 and earlier items follow to its
                        // right.
                        int k = count - 1;
                        int x = 0;
                        while (k > -1) {
                            int width = widths[k];
                            positions[k] = x;
                            x += width;
                            k--;
                        }
                    }
                    int placeCount = items.size();
                    for (int k = 0; k < placeCount; k++) {
                        y71 placeable = (y71) items.get(k);
                        // rowOffsets must have one entry per row, since it supplies each row's
                        // vertical offset.
                        x71.i(rowScope, placeable, positions[k], ((Number) rowOffsets.get(row)).intValue());
                    }
                }
                return unit;
            case 1:
                fy owner = (fy) first;
                ii0 tracker = (ii0) second;
                xw0 readLevels = (xw0) third;
                // Reading the owner itself is reported through kc.o.
                if (obj != owner) {
                    if (obj instanceof es1) {
                        // Keeps the lowest level per es1. A missing entry counts as
                        // Integer.MAX_VALUE, so the first read always stores tracker.a - size.
                        int level = tracker.a - size;
                        int index = readLevels.d(obj);
                        readLevels.g(Math.min(level, index >= 0 ? readLevels.c[index] : Integer.MAX_VALUE), obj);
                    }
                    return unit;
                }
                kc.o("A derived state calculation cannot read itself");
                return null;
            case 2:
                x71 fieldScope = (x71) obj;
                je0 field = (je0) first;
                du0 fieldMeasureScope = (du0) third;
                y71 fieldPlaceable = (y71) second;
                int offset = field.b;
                ux1 scroll = field.a;
                y02 transformed = field.c;
                dz1 layout = (dz1) field.d.a();
                xd1 bounds = i70.r(fieldScope, offset, transformed, layout != null ? layout.a : null, fieldMeasureScope.getLayoutDirection() == ul0.Rtl, fieldPlaceable.e);
                x31 orientation = x31.Horizontal;
                scroll.a(orientation, bounds, size, fieldPlaceable.e);
                // The placeable is shifted left by the rounded scroll value after the scroll state
                // is updated with the new bounds.
                x71.k(fieldScope, fieldPlaceable, Math.round(-scroll.a.g()), 0);
                break;
            default:
                x71 lineScope = (x71) obj;
                y71[] placeables = (y71[]) first;
                vg1 spec = (vg1) second;
                int length = placeables.length;
                int slot = 0;
                for (int k = 0; k < length; k++) {
                    y71 item = placeables[k];
                    int next = slot + 1;
                    Object parentData = item.k();
                    tg1 itemData = parentData instanceof tg1 ? (tg1) parentData : null;
                    tu alignment = itemData != null ? itemData.c : null;
                    // An item's own alignment overrides spec.b. That alignment is always evaluated
                    // with Ltr.
                    int crossPosition = alignment != null ? alignment.a.a(item.f, size, ltr) : spec.b.a(item.f, size);
                    // third holds x positions indexed in parallel with placeables.
                    x71.i(lineScope, item, ((int[]) third)[slot], crossPosition);
                    slot = next;
                }
                break;
        }
        return unit;
    }

    public LayoutAction(fy owner, ii0 tracker, xw0 readLevels, int size) {
        this.kind = 1;
        this.first = owner;
        this.second = tracker;
        this.third = readLevels;
        this.size = size;
    }

    public LayoutAction(je0 field, du0 measureScope, y71 placeable, int size) {
        this.kind = 2;
        this.first = field;
        this.third = measureScope;
        this.second = placeable;
        this.size = size;
    }

    public LayoutAction(ArrayList rows, du0 measureScope, int size, ArrayList rowOffsets) {
        this.kind = 0;
        this.first = rows;
        this.third = measureScope;
        this.size = size;
        this.second = rowOffsets;
    }
}
