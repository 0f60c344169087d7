/*
 * Serves as one Function3 object that acts as several different composable or layout callbacks,
 * picked by the byte given at construction. invoke casts its three arguments according to that
 * byte. The composable kinds take a scope or item, the composer and an Integer of change flags,
 * and then either emit content or skip to the group end. The measure kinds take a measure scope,
 * the child to measure and a constraints holder, and return the layout result. Every composable
 * kind returns Unit.
 */
package unnamed;

import com.welmeza.swiftslate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function3 {
    /**
     * Fixed at construction and never changed. Any value outside 0 to 21, negative bytes included,
     * falls to the default branch.
     */
    public final byte kind;

    public ComposableLambda(byte b) {
        this.kind = b;
    }

    // Kind 0 draws a divider line, kinds 1-3 are measure blocks, the rest render button labels.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Passed as the third layout argument in kinds 1 and 2. Kind 3 passes EmptyMap.INSTANCE
        // directly, which is the same object.
        EmptyMap unitValue = EmptyMap.INSTANCE;
        // Returned by every composable branch, whether it emitted content or skipped.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                BoxedColor contentScope = (BoxedColor) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int flags = ((Integer) obj3).intValue();
                // The scope's change bit is computed only when the caller left the 2 and 4 bits
                // clear: a changed scope adds 4 and an unchanged one adds 2. Incoming flags 0 with
                // an unchanged scope become 2.
                if ((flags & 6) == 0) {
                    flags |= composerImpl.changed(contentScope) ? 4 : 2;
                }
                // Bit 0 goes in on its own. The second argument is false only when the 1, 2 and 16
                // bits mask to exactly 18. For example, flags 18 (2 | 16) give false and take the
                // skip branch, while flags 4 mask to 4 and run the body.
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The modifier is built inside out: a padding call with
                    // SpacingTokens.verticalSpacing, then full width, then the
                    // SpacingTokens.lineHeight height, then a rectangle in the scope's color.
                    // Because the background comes after the padding, the padded band stays
                    // unpainted.
                    BoxLayout.box(ComposeUtils.background(SizeModifiers.height(ColumnBuilder.padding(ModifierCompanion.INSTANCE, 0.0f, SpacingTokens.verticalSpacing, 1).then(SizeModifiers.FILL_MAX_WIDTH), SpacingTokens.lineHeight), contentScope.color, ShapeHolder.RECTANGLE), composerImpl, 0);
                } else {
                    // Skipping leaves the box emitted by an earlier pass where it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                MeasureScope measureScope = (MeasureScope) obj;
                PlaceableSource placeableSource = (PlaceableSource) obj2;
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) obj3;
                // roundToPx turns 10 into whole pixels through the scope's density. The branch
                // then works with twice that value as the total inset.
                int insetPx = measureScope.roundToPx(10.0f);
                long constraints = constraintsHolder.value;
                // The child is measured against the constraints passed through offset, with 2 *
                // insetPx in the first slot and 0 in the second.
                PlaceableResult placeable = placeableSource.measure(ConstraintsUtils.offset(insetPx * 2, 0, constraints));
                int placeableHeight = placeable.height;
                // The reported width subtracts the same 2 * insetPx, so with insetPx 25 a 300-wide
                // child yields a 250-wide layout at the child's own height. InsetPlacement gets
                // the child and insetPx to position it, with byte 1 where kind 2 passes 0.
                return measureScope.layout(placeable.width - (insetPx * 2), placeableHeight, unitValue, new InsetPlacement(placeable, insetPx, (byte) 1));
            case 2:
                MeasureScope measureScope2 = (MeasureScope) obj;
                PlaceableSource placeableSource2 = (PlaceableSource) obj2;
                ConstraintsHolder constraintsHolder2 = (ConstraintsHolder) obj3;
                int insetPx2 = measureScope2.roundToPx(10.0f);
                long constraints2 = constraintsHolder2.value;
                // Kind 1 on the other axis: the 2 * insetPx goes into offset's second slot and the
                // first slot gets 0.
                PlaceableResult placeable2 = placeableSource2.measure(ConstraintsUtils.offset(0, insetPx2 * 2, constraints2));
                // With insetPx 25, a 200-high child reports 150. The width passes through
                // unchanged.
                int reducedHeight = placeable2.height - (insetPx2 * 2);
                return measureScope2.layout(placeable2.width, reducedHeight, unitValue, new InsetPlacement(placeable2, insetPx2, (byte) 0));
            case 3:
                MeasureScope measureScope3 = (MeasureScope) obj;
                // The child is measured against the incoming constraints as they are, with no
                // inset.
                PlaceableResult placeable3 = ((PlaceableSource) obj2).measure(((ConstraintsHolder) obj3).value);
                int width3 = placeable3.width;
                int height3 = placeable3.height;
                // Reports exactly the child's size. Unlike kinds 1 and 2, it goes through
                // layoutWithRulers and adds an EmptyRulers instance before the LayoutBlock that
                // places the child.
                return measureScope3.layoutWithRulers(width3, height3, EmptyMap.INSTANCE, new EmptyRulers((byte) 16), new LayoutBlock(placeable3, (byte) 1));
            case 4:
                ToolbarItem toolbarItem = (ToolbarItem) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int flags2 = ((Integer) obj3).intValue();
                // Calling getClass() on a null ToolbarItem throws NullPointerException, so a null
                // first argument fails here before anything is emitted. The item is read nowhere
                // else.
                toolbarItem.getClass();
                // Only the 1 and 16 bits are tested: flags 16 mask to 16 and skip, while flags 0
                // mask to 0 and run. No change bit is computed for the item here, so any other
                // bits come only from the caller.
                if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Resolves the cancel string through the composer and passes 0L for the color
                    // and size slots.
                    TextKt.text(StringResolver.stringResource(R.string.commands_cancel, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 5:
                ToolbarItem toolbarItem2 = (ToolbarItem) obj;
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                int flags3 = ((Integer) obj3).intValue();
                toolbarItem2.getClass();
                if (composerImpl3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // Same pattern as the plain labels, but the color slot takes the theme's error
                    // color. That color is read through consume on each run of this body.
                    TextKt.text(StringResolver.stringResource(R.string.delete_confirm_button, composerImpl3), null, ((ThemeColors) composerImpl3.consume(ThemeLocal.LOCAL_COLORS)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 262138);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 6:
                ToolbarItem toolbarItem3 = (ToolbarItem) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int flags4 = ((Integer) obj3).intValue();
                toolbarItem3.getClass();
                if (composerImpl4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // Kinds 4, 6, 11 and 17 render the same cancel label, each in its own branch.
                    // Editing one leaves the other three as they were.
                    TextKt.text(StringResolver.stringResource(R.string.commands_cancel, composerImpl4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 7:
                ToolbarItem toolbarItem4 = (ToolbarItem) obj;
                ComposerImpl composerImpl5 = (ComposerImpl) obj2;
                int flags5 = ((Integer) obj3).intValue();
                toolbarItem4.getClass();
                if (composerImpl5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    // Kinds 7 and 8 both render service_enable in identical branches.
                    TextKt.text(StringResolver.stringResource(R.string.service_enable, composerImpl5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 8:
                ToolbarItem toolbarItem5 = (ToolbarItem) obj;
                ComposerImpl composerImpl6 = (ComposerImpl) obj2;
                int flags6 = ((Integer) obj3).intValue();
                toolbarItem5.getClass();
                if (composerImpl6.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.service_enable, composerImpl6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 9:
                ToolbarItem toolbarItem6 = (ToolbarItem) obj;
                ComposerImpl composerImpl7 = (ComposerImpl) obj2;
                int flags7 = ((Integer) obj3).intValue();
                toolbarItem6.getClass();
                if (composerImpl7.shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    // Renders the dismiss label used after the service is killed, in the default
                    // style.
                    TextKt.text(StringResolver.stringResource(R.string.dashboard_service_killed_dismiss, composerImpl7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 10:
                ToolbarItem toolbarItem7 = (ToolbarItem) obj;
                ComposerImpl composerImpl8 = (ComposerImpl) obj2;
                int flags8 = ((Integer) obj3).intValue();
                toolbarItem7.getClass();
                if (composerImpl8.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    // Identical to kind 5: delete_confirm_button in the theme's error color.
                    TextKt.text(StringResolver.stringResource(R.string.delete_confirm_button, composerImpl8), null, ((ThemeColors) composerImpl8.consume(ThemeLocal.LOCAL_COLORS)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 262138);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 11:
                ToolbarItem toolbarItem8 = (ToolbarItem) obj;
                ComposerImpl composerImpl9 = (ComposerImpl) obj2;
                int flags9 = ((Integer) obj3).intValue();
                toolbarItem8.getClass();
                if (composerImpl9.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.commands_cancel, composerImpl9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 12:
                ToolbarItem toolbarItem9 = (ToolbarItem) obj;
                ComposerImpl composerImpl10 = (ComposerImpl) obj2;
                int flags10 = ((Integer) obj3).intValue();
                toolbarItem9.getClass();
                if (composerImpl10.shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                    // Kinds 12 to 16 render the process_text labels replace, copy, back, retry and
                    // back. Kinds 14 and 16 share the back label.
                    TextKt.text(StringResolver.stringResource(R.string.process_text_replace, composerImpl10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 13:
                ToolbarItem toolbarItem10 = (ToolbarItem) obj;
                ComposerImpl composerImpl11 = (ComposerImpl) obj2;
                int flags11 = ((Integer) obj3).intValue();
                toolbarItem10.getClass();
                if (composerImpl11.shouldExecute(flags11 & 1, (flags11 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.process_text_copy, composerImpl11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 14:
                ToolbarItem toolbarItem11 = (ToolbarItem) obj;
                ComposerImpl composerImpl12 = (ComposerImpl) obj2;
                int flags12 = ((Integer) obj3).intValue();
                toolbarItem11.getClass();
                if (composerImpl12.shouldExecute(flags12 & 1, (flags12 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.process_text_back, composerImpl12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 15:
                ToolbarItem toolbarItem12 = (ToolbarItem) obj;
                ComposerImpl composerImpl13 = (ComposerImpl) obj2;
                int flags13 = ((Integer) obj3).intValue();
                toolbarItem12.getClass();
                if (composerImpl13.shouldExecute(flags13 & 1, (flags13 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.process_text_retry, composerImpl13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 16:
                ToolbarItem toolbarItem13 = (ToolbarItem) obj;
                ComposerImpl composerImpl14 = (ComposerImpl) obj2;
                int flags14 = ((Integer) obj3).intValue();
                toolbarItem13.getClass();
                if (composerImpl14.shouldExecute(flags14 & 1, (flags14 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.process_text_back, composerImpl14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 17:
                ToolbarItem toolbarItem14 = (ToolbarItem) obj;
                ComposerImpl composerImpl15 = (ComposerImpl) obj2;
                int flags15 = ((Integer) obj3).intValue();
                toolbarItem14.getClass();
                if (composerImpl15.shouldExecute(flags15 & 1, (flags15 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.commands_cancel, composerImpl15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 18:
                // The only composable branch whose first argument is a MenuItem rather than a
                // ToolbarItem. The null check on it works the same way.
                MenuItem menuItem = (MenuItem) obj;
                ComposerImpl composerImpl16 = (ComposerImpl) obj2;
                int flags16 = ((Integer) obj3).intValue();
                menuItem.getClass();
                if (composerImpl16.shouldExecute(flags16 & 1, (flags16 & 17) != 16)) {
                    String label = StringResolver.stringResource(R.string.process_text_no_commands, composerImpl16);
                    // A 14 sp size goes into the fourth slot alongside the theme's mutedText
                    // color. The last two integer arguments also differ from the other label
                    // calls.
                    long fontSize = DurationUtils.sp(14);
                    TextKt.text(label, null, ((ThemeColors) composerImpl16.consume(ThemeLocal.LOCAL_COLORS)).mutedText, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 24576, 262122);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 19:
                ToolbarItem toolbarItem15 = (ToolbarItem) obj;
                ComposerImpl composerImpl17 = (ComposerImpl) obj2;
                int flags17 = ((Integer) obj3).intValue();
                toolbarItem15.getClass();
                if (composerImpl17.shouldExecute(flags17 & 1, (flags17 & 17) != 16)) {
                    // Kind 19 and the default branch both render backup_import. Kinds 20 and 21
                    // render the import-cancel and export labels.
                    TextKt.text(StringResolver.stringResource(R.string.backup_import, composerImpl17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 20:
                ToolbarItem toolbarItem16 = (ToolbarItem) obj;
                ComposerImpl composerImpl18 = (ComposerImpl) obj2;
                int flags18 = ((Integer) obj3).intValue();
                toolbarItem16.getClass();
                if (composerImpl18.shouldExecute(flags18 & 1, (flags18 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.backup_import_cancel, composerImpl18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 21:
                ToolbarItem toolbarItem17 = (ToolbarItem) obj;
                ComposerImpl composerImpl19 = (ComposerImpl) obj2;
                int flags19 = ((Integer) obj3).intValue();
                toolbarItem17.getClass();
                if (composerImpl19.shouldExecute(flags19 & 1, (flags19 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.backup_export, composerImpl19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 262142);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any kind without its own case. A new kind added without a case
                // therefore renders backup_import rather than failing.
                ToolbarItem toolbarItem18 = (ToolbarItem) obj;
                ComposerImpl composerImpl20 = (ComposerImpl) obj2;
                int flags20 = ((Integer) obj3).intValue();
                toolbarItem18.getClass();
                if (composerImpl20.shouldExecute(flags20 & 1, (flags20 & 17) != 16)) {
                    TextKt.text(StringResolver.stringResource(R.string.backup_import, composerImpl20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 0, 262142);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
        }
    }
}
