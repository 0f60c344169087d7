/*
 * Stores up to three objects and an int, captured by whichever of four constructors is called, and
 * runs a placement or read-tracking step when invoked with a placement context or a read object.
 * The constructor fixes kind, which picks the branch in invoke. Each branch casts first, second
 * and third back to the types its constructor accepted, so the fields only make sense together
 * with kind. Every branch that finishes returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One Function1 with four behaviours, chosen by constructor. Kind 0 places rows of items, kind 1 tracks
 * derived-state reads, kind 2 places a horizontally scrolled field, and kind 3 places a line using
 * cross-axis alignment.
 */
public final class LayoutAction implements Function1 {

    /**
     * Set only by the constructors, to 0 through 3, and selects the branch in invoke.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on kind: the row width for kind 0, an amount subtracted from
     * tracker.element for kind 1, the viewport size passed to scroll.update for kind 2, and the
     * cross-axis size for kind 3.
     */
    public final int size;

    /**
     * Kind 3 constructor; positions holds one main-axis offset per placeable, in the same order as
     * placeables.
     */
    public LayoutAction(PlaceableResult[] placeables, RowMeasurePolicy spec, int size, int[] positions) {
        this.kind = 3;
        this.first = placeables;
        this.second = spec;
        this.size = size;
        this.third = positions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        Unit unit = Unit.INSTANCE;
        int size = this.size;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArrayList rows = (ArrayList) first;
                MeasureScope rowMeasureScope = (MeasureScope) third;
                ArrayList rowOffsets = (ArrayList) second;
                PlacementContext rowScope = (PlacementContext) obj;
                // rows and rowOffsets are parallel: row i is placed at the vertical offset
                // rowOffsets.get(i).
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List items = (List) rows.get(row);
                    int count = items.size();
                    int[] widths = new int[count];
                    for (int k = 0; k < count; k++) {
                        // Each item gets its own width plus an 8.0f gap converted through roundToPx,
                        // except the last item. Example: widths 40 and 60 with an 8-pixel gap give
                        // 48 and 60.
                        widths[k] = ((PlaceableResult) items.get(k)).width + (k < items.size() - 1 ? rowMeasureScope.roundToPx(8.0f) : 0);
                    }
                    int[] positions = new int[count];
                    // With Ltr the row is packed against the right edge, starting at size minus
                    // the summed widths. Example: size 200 and widths 48 and 60 give total 108, so
                    // positions 92 and 140.
                    if (rowMeasureScope.getLayoutDirection() == ltr) {
                        int total = 0;
                        for (int k = 0; k < count; k++) {
                            total += widths[k];
                        }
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
                        // Otherwise positions are assigned from the last item backward starting at
                        // 0, so the last item sits at x 0 and the first ends farthest right.
                        // Example: widths 48 and 60 give positions 60 and 0.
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
                        PlaceableResult placeable = (PlaceableResult) items.get(k);
                        // Every item in a row shares that row's y offset.
                        PlacementContext.place(rowScope, placeable, positions[k], ((Number) rowOffsets.get(row)).intValue());
                    }
                }
                return unit;
            case 1:
                DerivedSnapshotState owner = (DerivedSnapshotState) first;
                Ref.IntRef tracker = (Ref.IntRef) second;
                MutableObjectIntMap readLevels = (MutableObjectIntMap) third;
                // Reading the owner itself throws.
                if (obj != owner) {
                    // Reads of anything that is not a StateObject are ignored and still return
                    // Unit.
                    if (obj instanceof StateObject) {
                        // Keeps the lowest level per StateObject. A missing entry counts as
                        // Integer.MAX_VALUE, so the first read always stores tracker.element - size.
                        int level = tracker.element - size;
                        // A negative index means the map has no entry for this object yet.
                        int index = readLevels.findKeyIndex(obj);
                        readLevels.set(obj, Math.min(level, index >= 0 ? readLevels.values[index] : Integer.MAX_VALUE));
                    }
                    return unit;
                }
                throw new IllegalStateException("A derived state calculation cannot read itself");
            case 2:
                // Kind 2 asks the scroller position to keep the cursor rectangle in view, then
                // shifts the placeable left by the resulting scroll offset.
                PlacementContext fieldScope = (PlacementContext) obj;
                HorizontalScrollLayoutModifier field = (HorizontalScrollLayoutModifier) first;
                MeasureScope fieldMeasureScope = (MeasureScope) third;
                PlaceableResult fieldPlaceable = (PlaceableResult) second;
                int offset = field.cursorOffset;
                TextFieldScrollerPosition scroll = field.scrollerPosition;
                TransformedText transformed = field.transformedText;
                TextLayoutResultProxy layout = (TextLayoutResultProxy) field.textLayoutResultProvider.invoke();
                // textLayoutResultProvider may yield null, and then a null layout value is passed
                // on to getCursorRectInScroller.
                RectBounds bounds = TextFieldScrollKt.getCursorRectInScroller(fieldScope, offset, transformed, layout != null ? layout.value : null, fieldMeasureScope.getLayoutDirection() == LayoutDirection.Rtl, fieldPlaceable.width);
                Orientation orientation = Orientation.Horizontal;
                // update gets the viewport size and the content width before getOffset is read, so
                // placement uses the offset just computed.
                scroll.update(orientation, bounds, size, fieldPlaceable.width);
                // The offset is negated and rounded: an offset of 12.6 places the field at x -13.
                PlacementContext.placeRelative(fieldScope, fieldPlaceable, Math.round(-scroll.getOffset()), 0);
                break;
            default:
                // Kind 3 places each placeable at its precomputed main-axis slot and at a
                // cross-axis position taken from an alignment.
                PlacementContext lineScope = (PlacementContext) obj;
                PlaceableResult[] placeables = (PlaceableResult[]) first;
                RowMeasurePolicy spec = (RowMeasurePolicy) second;
                int length = placeables.length;
                int slot = 0;
                for (int k = 0; k < length; k++) {
                    PlaceableResult item = placeables[k];
                    // slot advances in step with k, so positions is indexed by the placeable's own
                    // index.
                    int next = slot + 1;
                    Object parentData = item.getParentData();
                    // Items whose parent data is not RowColumnParentData, or that have no
                    // alignment of their own, use the row's vertical alignment.
                    RowColumnParentData itemData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    CrossAxisAlignment alignment = itemData != null ? itemData.crossAxisAlignment : null;
                    // An item's own alignment overrides the row's vertical alignment. That alignment is
                    // always evaluated with Ltr.
                    int crossPosition = alignment != null ? alignment.horizontal.align(item.height, size, ltr) : spec.getVerticalAlignment().align(item.height, size);
                    PlacementContext.place(lineScope, item, ((int[]) third)[slot], crossPosition);
                    slot = next;
                }
                break;
        }
        return unit;
    }

    /**
     * Kind 1 constructor; readLevels is written to on every StateObject read and is never cleared
     * here.
     */
    public LayoutAction(DerivedSnapshotState owner, Ref.IntRef tracker, MutableObjectIntMap readLevels, int size) {
        this.kind = 1;
        this.first = owner;
        this.second = tracker;
        this.third = readLevels;
        this.size = size;
    }

    /**
     * Kind 2 constructor; note that measureScope is stored in third and placeable in second.
     */
    public LayoutAction(HorizontalScrollLayoutModifier field, MeasureScope measureScope, PlaceableResult placeable, int size) {
        this.kind = 2;
        this.first = field;
        this.third = measureScope;
        this.second = placeable;
        this.size = size;
    }

    /**
     * Kind 0 constructor; rows holds one list of PlaceableResult per row, and rowOffsets holds one
     * Number per row.
     */
    public LayoutAction(ArrayList rows, MeasureScope measureScope, int size, ArrayList rowOffsets) {
        this.kind = 0;
        this.first = rows;
        this.third = measureScope;
        this.size = size;
        this.second = rowOffsets;
    }
}
