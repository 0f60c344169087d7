/*
 * Builds a sheet overlay out of composable functions that drive a composer by hand. ScrimDialog
 * keeps two remembered boolean states and derives visibility from them. It draws a full-screen
 * dimming box whose alpha animates with that visibility, then slides and fades the sheet in and
 * out through animatedVisibility. ScreenWithBackdrop lays out a draggable column whose vertical
 * offset follows a remembered Animatable, with the bar from LoadingSpinner above the scrimState
 * content. Each function opens a restart group, emits its node or skips, and registers a restart
 * hook so recomposition can call it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public abstract class LoadingOverlay {
    public static final int flagsDefault = 0;
    /**
     * Base color of the scrim. ScrimDialog applies the animated alpha times 0.4 to it.
     */
    public static final long defaultColor;

    static {
        defaultColor = ColorDefaults.BLACK;
    }

    /**
     * Draws a 48-high full-width box that centers a 32 by 4 bar with 2-radius corners in the
     * theme's handle color. changed carries the composer flags, and ScreenWithBackdrop passes 0.
     */
    public static final void LoadingSpinner(int changed, ComposerImpl composer) {
        // endRestartGroup sits after the if/else, so the group is closed on both the run and the
        // skip path.
        composer.startRestartGroup(1276800711);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The outer box is full width and 48 high, with a measure policy that centers its
            // child.
            ModifierChain rowModifier = SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 48.0f);
            AlignmentHolder measurePolicy = BoxLayout.measurePolicy(ColumnSlots.CENTER, false);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XORing its two halves. A key hash with high
            // half 1 and low half 2 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Materializer.materialize(composer, rowModifier);
            // A fresh node is created only while the composer is inserting. Otherwise the node
            // already at this position is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ColumnSlots.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetter.set(ColumnSlots.SET_COMPOSITION_LOCALS, composer, localMap);
            ComposerSetter.set(ColumnSlots.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposerSetter.applyKeyHash(composer);
            ComposerSetter.set(ColumnSlots.SET_MODIFIER, composer, materialized);
            // The bar is emitted between the setters and end(true), so it becomes the outer box's
            // only child.
            BoxLayout.box(ComposeUtils.background(SizeModifiers.size(ModifierCompanion.INSTANCE, 32.0f, 4.0f), ((ThemeColors) composer.consume(ThemeLocal.LOCAL_COLORS)).handle, RoundedCornerShapeKt.roundedCorner(2.0f)), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result leaves no scope to attach a hook to.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposing this scope replays the call with the same changed flags.
            scopeUpdate.updateBlock = new RecomposeHook(changed);
        }
    }

    /**
     * Builds the sheet column: the bar first, then scrimState's content. content is not drawn
     * here. It is only captured by the ScrimEffect passed to draggable, together with the offset
     * animatable and the 96-unit threshold.
     */
    public static final void ScreenWithBackdrop(Function0 content, ComposableLambdaImpl scrimState, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1020690198);
        // Adds 32 when scrimState is a different instance from last time and 16 when it is the
        // same. For example, changed 0 with the same instance gives dirty 16.
        int dirty = changed | (composer.changedInstance(scrimState) ? 32 : 16);
        // Dirty 18, the caller's 2 plus the unchanged 16, makes the second argument false. Any
        // other mix of the 1, 2 and 16 bits makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Remembered slots are read in call order, so the sequence of rememberedValue calls
            // below must stay fixed. Adding, removing or reordering one shifts every later slot.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerKeys.EMPTY;
            if (scopeValue == emptyMarker) {
                // Created on the first composition only and reused afterwards.
                scopeValue = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            DensityScope densityScope = (DensityScope) composer.consume(UiLocals.DENSITY);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == emptyMarker) {
                // Built once, starting at 0. The drag handler, the offset provider and the
                // drag-end block all receive this same instance, so they act on one value.
                offsetValue = new Animatable(Float.valueOf(0.0f), TwoWayConverter.FLOAT, Float.valueOf(0.01f), 8);
                composer.updateRememberedValue(offsetValue);
            }
            Animatable animationSpecHolder = (Animatable) offsetValue;
            boolean densityChanged = composer.changed(densityScope);
            Object thresholdValue = composer.rememberedValue();
            // Recomputed when the density object changes, so the threshold follows the current
            // density. A density of 2.5 gives 240.
            if (densityChanged || thresholdValue == emptyMarker) {
                thresholdValue = Float.valueOf(densityScope.toPx(96.0f));
                composer.updateRememberedValue(thresholdValue);
            }
            float threshold = ((Number) thresholdValue).floatValue();
            boolean scaleInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(animationSpecHolder);
            Object scaleValue = composer.rememberedValue();
            if (scaleInputsChanged || scaleValue == emptyMarker) {
                // Rebuilt whenever the coroutine scope or the animatable is a new instance.
                scaleValue = new SheetDragHandler(coroutineScope, animationSpecHolder, (byte) 1);
                composer.updateRememberedValue(scaleValue);
            }
            StateProvider stateProvider = (StateProvider) scaleValue;
            // The scroll producer below is created only once. It reads the handler through this
            // updated state, so handlers rebuilt later are still reached instead of the first one
            // being captured for good.
            MutableBoolean updatedState = SnapshotStateKt.rememberUpdatedState(stateProvider, composer);
            Object scrollValue = composer.rememberedValue();
            if (scrollValue == emptyMarker) {
                DragDeltaForwarder polarCoord = new DragDeltaForwarder(updatedState, (byte) 3);
                ScrollProducer scrollProducer = new ScrollProducer(polarCoord);
                composer.updateRememberedValue(scrollProducer);
                scrollValue = scrollProducer;
            }
            ScrollState scrollState = (ScrollState) scrollValue;
            FillElement backdrop = SizeModifiers.FILL_MAX_WIDTH;
            boolean holderChanged = composer.changedInstance(animationSpecHolder);
            Object fadeValue = composer.rememberedValue();
            if (holderChanged || fadeValue == emptyMarker) {
                // The offset comes before clip and background in the chain, so the rounded
                // 16-radius top and the surface color move with the sheet.
                fadeValue = new SheetOffset(animationSpecHolder, (byte) 18);
                composer.updateRememberedValue(fadeValue);
            }
            ModifierChain sheetModifier = ComposeUtils.background(ComposeUtils.clip(ComposeUtils.offset(backdrop, (StateProvider) fadeValue), RoundedCornerShapeKt.roundedTop(16.0f, 16.0f)), ((ThemeColors) composer.consume(ThemeLocal.LOCAL_COLORS)).surface, ShapeHolder.RECTANGLE);
            Object clickValue = composer.rememberedValue();
            if (clickValue == emptyMarker) {
                // A remembered no-op handler: the sheet is clickable, but a tap runs nothing.
                clickValue = new NoOpClick((byte) 28);
                composer.updateRememberedValue(clickValue);
            }
            ModifierChain clickableModifier = ClickableKt.clickable(sheetModifier, null, null, false, null, (Function0) clickValue, 28);
            // The drag block captures the animatable and the threshold, so it is rebuilt when
            // either changes.
            boolean dragInputsChanged = composer.changedInstance(animationSpecHolder) | composer.changed(threshold);
            Object dragEndValue = composer.rememberedValue();
            if (dragInputsChanged || dragEndValue == emptyMarker) {
                dragEndValue = new ScrimEffect(animationSpecHolder, threshold, content, null);
                composer.updateRememberedValue(dragEndValue);
            }
            ModifierChain draggableModifier = ScrollableKt.draggable(clickableModifier, scrollState, Orientation.Vertical, false, null, false, (Function3) dragEndValue, false, 188);
            // Padding by the navigation insets is applied outermost in this chain, around the
            // draggable, clickable and painted sheet.
            ModifierChain insetModifier = WindowInsetsHolder.windowInsetsPadding(draggableModifier, WindowInsetsHolder.current(composer).navigationInsets);
            HorizontalAlignment horizontalAlignment = ColumnSlots.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementSpec.DEFAULT_VERTICAL, horizontalAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Materializer.materialize(composer, insetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ColumnSlots.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerSetter.set(ColumnSlots.SET_COMPOSITION_LOCALS, composer, localMap);
            ComposerSetter.set(ColumnSlots.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposerSetter.applyKeyHash(composer);
            ComposerSetter.set(ColumnSlots.SET_MODIFIER, composer, materialized);
            // The bar comes first, then the scrimState content, both centered horizontally in the
            // column.
            LoadingSpinner(0, composer);
            // Passes bits 16-64 of dirty, which hold scrimState's change state, plus 6 for the
            // MenuItem argument.
            scrimState.invoke(MenuItem.INSTANCE, composer, Integer.valueOf((dirty & 112) | 6));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart hook keeps changed, content and scrimState so a recomposed call gets the same
            // arguments.
            scopeUpdate.updateBlock = new ScreenWithBackdropRestart((byte) 25, changed, content, scrimState);
        }
    }

    /**
     * Full-screen overlay made of a dimming box and an animated sheet holding scrimState content.
     * content is handed to the effect keyed on the dismissed flag.
     */
    public static final void ScrimDialog(Function0 content, ComposableLambdaImpl scrimState, ComposerImpl composer, int changed) {
        // A null content throws NullPointerException here, before the restart group is opened.
        content.getClass();
        composer.startRestartGroup(1984464445);
        int dirty = changed;
        // Change bits are computed only for arguments the caller left unmarked. With changed 0,
        // unchanged content and a new scrimState, dirty becomes 2 | 32 = 34. Since 34 & 19 = 2,
        // which is not 18, the body runs.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(scrimState) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object shownValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerKeys.EMPTY;
            if (shownValue == emptyMarker) {
                shownValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shownValue);
            }
            MutableBoolean shown = (MutableBoolean) shownValue;
            Object dismissedValue = composer.rememberedValue();
            if (dismissedValue == emptyMarker) {
                dismissedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dismissedValue);
            }
            MutableBoolean dismissed = (MutableBoolean) dismissedValue;
            // Both flags start false, so the first composition renders hidden. visible is true only
            // while the first flag is set and the second is not.
            boolean visible = ((Boolean) shown.getValue()).booleanValue() && !((Boolean) dismissed.getValue()).booleanValue();
            Object showEffectValue = composer.rememberedValue();
            if (showEffectValue == emptyMarker) {
                showEffectValue = new EffectScope(shown, null, (byte) 3);
                composer.updateRememberedValue(showEffectValue);
            }
            // Keyed on the constant Unit, so this effect starts when the dialog enters composition
            // and later recompositions do not restart it.
            Effects.launchedEffect((EffectBlock) showEffectValue, composer, Unit.INSTANCE);
            Boolean dismissedKey = (Boolean) dismissed.getValue();
            dismissedKey.getClass();
            // True when the content bits of dirty equal 4, the value set above for a new content
            // instance.
            boolean contentChanged = (dirty & 14) == 4;
            Object dismissEffectValue = composer.rememberedValue();
            if (contentChanged || dismissEffectValue == emptyMarker) {
                dismissEffectValue = new ScrimEffectBlock(content, dismissed, null, (byte) 1);
                composer.updateRememberedValue(dismissEffectValue);
            }
            // Keyed on the dismissed value, so this effect is relaunched each time that flag
            // changes.
            Effects.launchedEffect((EffectBlock) dismissEffectValue, composer, dismissedKey);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == emptyMarker) {
                // Built once around the dismissed state and kept for the life of this call site.
                dismissValue = new DismissRequest(dismissed, (byte) 18);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 scrimContent = (Function0) dismissValue;
            // Back handling stays enabled until dismissed becomes true.
            ComposeUtils.provideBackNavigation(!((Boolean) dismissed.getValue()).booleanValue(), scrimContent, composer, 48);
            // Animates to 1 over 200 ms when visible and to 0 over 150 ms otherwise. The box
            // multiplies this by 0.4, so full visibility gives alpha 0.4 and halfway gives 0.2.
            ValueState scrimAlpha = FloatAnimator.animateFloat(visible ? 1.0f : 0.0f, TweenSpec.tween(visible ? 200 : 150, 6, null), "scrim", composer, 3072, 20);
            FillElement colorToken = SizeModifiers.FILL_MAX_SIZE;
            AlignmentHolder measurePolicy = BoxLayout.measurePolicy(ColumnSlots.OVERLAY_ALIGNMENT, false);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Materializer.materialize(composer, colorToken);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ColumnSlots.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetter.set(ColumnSlots.SET_COMPOSITION_LOCALS, composer, localMap);
            ComposerSetter.set(ColumnSlots.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposerSetter.applyKeyHash(composer);
            ComposerSetter.set(ColumnSlots.SET_MODIFIER, composer, materialized);
            // The scrim box is emitted before the animated sheet, so the sheet is drawn over it. A
            // tap on the scrim runs scrimContent.
            BoxLayout.box(ClickableKt.clickable(ComposeUtils.background(colorToken, ColorDefaults.withAlpha(((Number) scrimAlpha.getValue()).floatValue() * 0.4f, defaultColor), ShapeHolder.RECTANGLE), null, null, false, null, scrimContent, 28), composer, 0);
            ScrimPainter scrimPainter = new ScrimPainter();
            TweenSpec enterTween = TweenSpec.tween(250, 6, null);
            Object enterOffsetValue = composer.rememberedValue();
            if (enterOffsetValue == emptyMarker) {
                // Enter and exit each remember their own FullHeightSlideOffset, so they take two
                // slots although both are built the same way.
                enterOffsetValue = new FullHeightSlideOffset((byte) 9);
                composer.updateRememberedValue(enterOffsetValue);
            }
            StateProvider stateProvider = (StateProvider) enterOffsetValue;
            VerticalSlideOffset springSpec = new VerticalSlideOffset(stateProvider, (byte) 1);
            // Enter is a 250 ms slide plus a 200 ms fade in. Exit below is a 250 ms slide plus a
            // 150 ms fade out.
            TransitionData animationState = new TransitionData(null, new Slide(springSpec, enterTween), null, null, null, 125);
            EnterTransition enterAnimation = new EnterTransition(animationState).plus(EnterExitTransitionKt.fadeIn(TweenSpec.tween(200, 6, null), 2));
            TweenSpec exitTween = TweenSpec.tween(250, 6, null);
            Object exitOffsetValue = composer.rememberedValue();
            if (exitOffsetValue == emptyMarker) {
                exitOffsetValue = new FullHeightSlideOffset((byte) 9);
                composer.updateRememberedValue(exitOffsetValue);
            }
            StateProvider stateProvider2 = (StateProvider) exitOffsetValue;
            VerticalSlideOffset springSpec2 = new VerticalSlideOffset(stateProvider2, (byte) 3);
            // Visibility follows visible. The content lambda receives the same dismiss handler as the
            // scrim tap and the back press.
            AnimatedVisibilityKt.animatedVisibility(visible, scrimPainter, enterAnimation, new ExitTransition(new TransitionData(null, new Slide(springSpec2, exitTween), null, null, null, 125)).plus(EnterExitTransitionKt.fadeOut(TweenSpec.tween(150, 6, null), 2)), null, ColumnBuilder.composableLambda(-589230309, new ContentLambda(scrimContent, scrimState, (byte) 6), composer), composer, 200064, 16);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The hook keeps content, scrimState and the original changed flags for the next call.
            scopeUpdate.updateBlock = new ScrimDialogRestart(content, scrimState, changed, (byte) 3);
        }
    }
}
