/*
 * Draws a looping circular progress spinner. It first resolves defaults, then drives three
 * repeating float animations from one remembered LoopTransition: rotation, base rotation and
 * sweep. It rebuilds the draw lambda only when one of its inputs changes, and it registers a
 * restart lambda so its scope can recompose alone. `drawSpinnerArc` draws one arc inset by half
 * the stroke width.
 */
package unnamed;

public abstract class SpinnerKt {
    /**
     * The easing applied to the sweep's growing half, up to its 3000 ms keyframe.
     */
    public static final EasingCurve sweepEasing = Easings.defaultCurve;

    public static final void drawSpinner(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(333154241);
        // Bit 0x2 of `defaults` means the color uses its default. Otherwise the color's bits
        // record 32 when it changed or 16 when it did not, and 0x36400 sets fixed bits for the
        // other parameters.
        int dirty = changed | ((defaults & 0x2) == 0x0 && composer.changed(color) ? 32 : 16) | 0x36400;
        if (composer.shouldExecute(dirty & 0x1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int flags;
            // When the composer is reusing earlier defaults, it skips ahead and keeps the passed
            // values, clearing only the default color's bits.
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = ((defaults & 0x2) != 0x0 ? dirty & 0xFFFFFF8F : dirty) & ~0x1C00;
            }
            else {
                if ((defaults & 0x2) != 0x0) {
                    color = ThemeLocal.resolveColor(AnimatedVisibilityKt.primaryColorToken, composer);
                    dirty &= 0xFFFFFF8F;
                }
                // On this path the track color, a gap of 4 and stroke cap 1 always replace the
                // caller's values.
                trackColor = ColorDefaults.trackColor;
                flags = dirty & ~0x1C00;
                gapSize = 4.0f;
                strokeCap = 1;
            }
            composer.endDefaults();
            // Converts the stroke width to pixels with the current density; the arc geometry is
            // computed in pixels.
            final float strokePx = ((DensityScope) composer.consume(UiLocals.DENSITY)).toPx(strokeWidth);
            final StrokeStyle stroke = new StrokeStyle(strokePx, 0.0f, strokeCap, 0, 26);
            Object remembered = composer.rememberedValue();
            final EmptyMarker empty = ComposerKeys.EMPTY;
            // The transition is created only on first composition, so the animations keep running
            // across recompositions.
            if (remembered == empty) {
                remembered = new LoopTransition();
                composer.updateRememberedValue(remembered);
            }
            final LoopTransition transition = (LoopTransition) remembered;
            transition.run(0, composer);
            final TweenSpec rotationTween = TweenSpec.tween(6000, 2, EasingConstants.rotationCurve);
            // Goes 0 to 1080 degrees in 6000 ms, which is three full turns per repeating cycle.
            final SpringFloatState rotation = TransitionAnimations.animateFloat(transition, 0.0f, 1080.0f, new RepeatableSpec(rotationTween), composer);

            final SpinnerLambdas keyframesSetup = new SpinnerLambdas((byte) 17);
            final KeyframesConfig baseConfig = new KeyframesConfig();
            keyframesSetup.invoke(baseConfig);
            final KeyframeAnimationSpec baseSpec = new KeyframeAnimationSpec(baseConfig);
            // One turn per cycle, timed by the keyframes that SpinnerLambdas kind 17 writes into
            // the config.
            final SpringFloatState baseRotation = TransitionAnimations.animateFloat(transition, 0.0f, 360.0f, new RepeatableSpec(baseSpec), composer);

            // Sweep grows to 0.87 by the middle of the cycle and shrinks back to 0.1 at its end
            final KeyframesConfig sweepConfig = new KeyframesConfig();
            sweepConfig.durationMillis = 6000;
            sweepConfig.at(0.87f, 3000).easing = SpinnerKt.sweepEasing;
            sweepConfig.at(0.1f, 6000);
            final KeyframeAnimationSpec sweepSpec = new KeyframeAnimationSpec(sweepConfig);
            final SpringFloatState sweep = TransitionAnimations.animateFloat(transition, 0.1f, 0.87f, new RepeatableSpec(sweepSpec), composer);

            // Gives the spinner a 40 size and semantics from SpinnerLambdas kind 18.
            final ModifierChain canvasModifier = SizeModifiers.size(SemanticsModifiers.semantics(modifier, true, new SpinnerLambdas((byte) 18)), 40.0f);
            // Any changed animation state, track color or stroke, or a color change recorded in
            // `flags` or detected here, forces a new draw lambda.
            final boolean invalid = composer.changed(sweep) | composer.changed(rotation) | composer.changed(baseRotation) | composer.changed(trackColor) | composer.changedInstance(stroke)
                    | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(color) || (flags & 0x30) == 32);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                drawBlock = new SpinnerDrawLambda(sweep, strokeCap, gapSize, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
                composer.updateRememberedValue(drawBlock);
            }
            DrawCanvas.canvas(canvasModifier, (StateProvider) drawBlock, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate scope;
        if ((scope = composer.endRestartGroup()) != null) {
            // On recomposition this scope calls the spinner again with the same arguments.
            scope.updateBlock = new SpinnerRestartLambda(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
        }
    }

    public static final void drawSpinnerArc(final ArcDrawScope drawScope, final float startAngle, final float sweepAngle, final long color, final StrokeStyle stroke) {
        final float halfStroke = stroke.width / 2.0f;
        // Width is read from the high 32 bits of the packed size. Subtracting a full stroke width
        // keeps the arc inside the bounds.
        final float arcSize = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0f * halfStroke;
        // Packs halfStroke into both halves as x and y. For a width of 40 and a stroke of 4 this
        // gives an offset of (2, 2) and an arc of 36 by 36.
        final long topLeft = 0x100000000L * Float.floatToRawIntBits(halfStroke) | (Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL);
        final long arcDimensions = 0x100000000L * Float.floatToRawIntBits(arcSize) | (Float.floatToRawIntBits(arcSize) & 0xFFFFFFFFL);
        drawScope.drawArc(color, startAngle, sweepAngle, topLeft, arcDimensions, stroke);
    }
}
