/*
 * Exercises small pieces of bundled library code under Robolectric. Each test builds its inputs by
 * hand, calls the piece's invoke, transform or run method, and checks what comes back or what was
 * written into the objects it passed in. Several classes take a numeric kind as their first
 * argument and behave differently per kind, so each kind gets its own assertions. The class keeps
 * no fields, so the tests share no state of their own.
 */
package unnamed

import android.app.ActivityOptions
import android.app.job.JobScheduler
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace

/** The fragments of the libraries the app bundles, on their stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LibraryFragmentsTest {
    @Test
    fun listSliceMapsAndChecksBounds() {
        // The source answers its own index at every position, so each value read back names the
        // source index it came from.
        val source = object : SourceList {
            override fun getSize() = 10
            override fun get(index: Int): Any = index
        }
        // Covers source indexes 2 up to but not including 8: six elements, 2 through 7.
        val slice = ListSlice(source, 2, 8)
        // Slice indexes 1 and 2 map to source indexes 3 and 4, so the nested slice holds 3 and 4.
        val nested = slice.subList(1, 3) as ListSlice
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 3, 4), slice + nested)
        // The nested slice reads the original source with its start shifted by 2 + 1 = 3, not the
        // outer slice.
        assertSame("nested reads the source", source, nested.source)
        // Each block reaches past an end: index 6 of a six-element slice, an end of 7 past that
        // size, and an end of 11 past the source's 10.
        for (outside in listOf({ slice[6] }, { slice.subList(2, 7) }, { ListSlice(source, 5, 11) })) {
            assertThrows(IndexOutOfBoundsException::class.java) { outside() }
        }
    }

    @Test
    fun powerCurveRootOrPowerFromZero() {
        // Kind 0 takes the root and kind 1 the power, with exponent 3: the cube root of 8 is 2,
        // and 2 cubed is 8.
        val root = PowerCurve(3.0, 0)
        val power = PowerCurve(3.0, 1)
        // Negative inputs give 0 in both kinds.
        assertArrayEquals(doubleArrayOf(2.0, 8.0, 0.0, 0.0), doubleArrayOf(root.transform(8.0), power.transform(2.0), root.transform(-8.0), power.transform(-2.0)), 1e-12)
    }

    @Test
    fun scannerEmitsUsedSlotsInOrder(): Unit = runBlocking {
        for (count in listOf(0, 3, 7, 10)) {
            val slot = SlotHolder()
            val seen = mutableListOf<Any>()
            LongArrayScanner(SourceHolder(List(count) { it }), slot).invoke(object : FlowCollector<Any> {
                override suspend fun emit(value: Any) {
                    seen += value
                }
            })
            assertEquals(List(count) { it }, seen)
            // The slot ends on the index of the last emitted value, count − 1 (2 for three
            // values), and stays at 0 when nothing is emitted.
            assertEquals(maxOf(0, count - 1), slot.index)
        }
    }

    @Test
    fun caretTrackerKeysLineBoundariesAndCaches() {
        val layout = StaticLayout.Builder.obtain("hello\nworld", 0, 11, TextPaint(), 400).build()
        val tracker = CaretOffsetTracker(TextLayoutSource(layout))
        val upstream = tracker.measureOffset(6, true, true, true)
        assertEquals("end of line 0", layout.getLineRight(0), upstream, 0f)
        assertNotEquals(upstream, layout.getPrimaryHorizontal(6), 0f)
        assertEquals(layout.getPrimaryHorizontal(6), tracker.measureOffset(6, false, true, true), 0f)
        tracker.cachedValue = 42f
        // The cached 42 is still returned when the third flag is false.
        assertEquals("hit without memoize", 42f, tracker.measureOffset(6, false, false, true), 0f)
        // A different offset misses the cache, and with the last flag false the secondary
        // horizontal is measured.
        assertEquals(layout.getSecondaryHorizontal(1), tracker.measureOffset(1, false, false, false), 0f)
        // Getting 42 again shows that the call at offset 1, made with the third flag false, left
        // the cache as it was.
        assertEquals("not stored", 42f, tracker.measureOffset(6, false, true, true), 0f)

        // This form adds half of each argument to cachedValue: 0 + 10 / 2 + 4 / 2 = 7.
        val summing = CaretOffsetTracker(0) { it / 2 }
        runBlocking {
            summing.accumulateAsync(10f)
            summing.accumulateAsync(4f)
        }
        assertEquals(7f, summing.cachedValue, 0f)
    }

    @Test
    fun floatStateMapperScrollsByYOrAddsFromZero() {
        var sent = 0L
        val config = SemanticsReceiver()
        // The action records the packed offset it receives. It answers with 7 in the high 32 bits
        // and the incoming low-half float, halved, as float bits in the low 32 bits.
        val action: suspend (DelayValue) -> DelayValue = {
            sent = it.packed
            DelayValue(7L shl 32 or (Float.fromBits(it.packed.toInt()) / 2).toRawBits().toLong())
        }
        config.set(GlobalKeys.offsetAction, action)
        val scroll = FloatStateMapper(0, FloatSource(FloatSource.Node(config)), 0f)
        assertThrows("no axis range", IllegalStateException::class.java) { runBlocking { scroll(12f) } }
        config.set(QualifierKeys.infoKey, "range")
        // The mapper sends 12 in the low half with 0 in the high half. It returns only the low
        // half of the answer, 12 / 2 = 6, and ignores the 7.
        assertEquals("y of the result", 6f, runBlocking { scroll(12f) })
        assertEquals("x 0, y 12", 12f.toRawBits().toLong(), sent)

        val holder = Animatable(0.2f, TwoWayConverter.FLOAT, 0.01f, 8)
        // Kind 1 moves the Animatable: from 0.2, a −0.5 leaves it at 0, not below. From that 0, a
        // 0.3 gives 0.3.
        runBlocking { FloatStateMapper(1, holder, -0.5f)(null) }
        assertEquals(0f, holder.current())
        runBlocking { FloatStateMapper(1, holder, 0.3f)(null) }
        assertEquals(0.3f, holder.current())
    }

    @Test
    fun sessionRunnerAndStreamDelayerAnimate() {
        val holder = Animatable(1f, TwoWayConverter.FLOAT, 0.01f, 8)
        // The run ends at the animation's 10, not at the 1 the holder started from or the 3 passed
        // in, and leaves the holder's value and target at 10 with running false.
        val result = runBlocking { SessionRunner(holder, 3f, Animation(10f), 0L).invoke() }
        assertEquals(listOf(AnimationEndReason.Finished, 10f, 10f, 10f, false),
            listOf(result.outcome, result.state.valueState.value, holder.current(), holder.target.value, holder.running.value))

        var handed = 0L
        runBlocking {
            // Kind 0 hands 250 to the delayer as the packed value; kind 1 writes a key holding 300
            // into the holder through StreamSource.
            StreamDelayer(0, null, 250L, Delayer { _, v -> handed = v.packed }).invoke(this)
            StreamDelayer(1, StreamSource(holder), 300L, StreamTarget(null)).invoke(this)
        }
        assertEquals(250L, handed)
        assertEquals(300L, (holder.current() as DelayKey).packed)
    }

    @Test
    fun layoutActionKinds() {
        val ltr = PlacementContext(0, 0, 100, LayoutDirection.Ltr, 1f)
        val a = PlaceableResult(40, 10, null)
        val b = PlaceableResult(60, 10, null)
        val rows = arrayListOf<Any>(listOf(a, b))
        // One row holds a (40 wide) and b (60 wide) in a 200-wide space. With 8 between them they
        // take 108, so a starts at 200 − 108 = 92 and b at 92 + 40 + 8 = 140. The 5 in the last
        // list becomes the row's y.
        assertSame(Unit, LayoutAction(rows, MeasureScope(1f, LayoutDirection.Ltr), 200, arrayListOf<Any>(5)).invoke(ltr))
        assertEquals("at the end, 8 apart", listOf(92, 5, 140), listOf(a.x, a.y, b.x))
        // In Rtl at density 2, b is placed at 0 and a right after b's 60 width.
        LayoutAction(rows, MeasureScope(2f, LayoutDirection.Rtl), 200, arrayListOf<Any>(5)).invoke(ltr)
        assertEquals("Rtl: last at 0", listOf(60, 0), listOf(a.x, b.x))

        val owner = object : DerivedSnapshotState {}
        val tracker = Ref.IntRef()
        val levels = MutableObjectIntMap()
        // Each state object read records the tracker's level minus 2: level 5 gives 3 and level 10
        // gives 8.
        for (level in listOf(5, 10)) {
            tracker.element = level
            LayoutAction(owner, tracker, levels, 2).invoke(object : StateObject {})
        }
        // A value that is not a StateObject records nothing, so the map still holds only two
        // values.
        LayoutAction(owner, tracker, levels, 2).invoke("not a state")
        assertArrayEquals("level per state read", intArrayOf(3, 8), levels.values)
        assertThrows(IllegalStateException::class.java) { LayoutAction(owner, tracker, levels, 2).invoke(owner) }

        val field = PlaceableResult(300, 20, null)
        // A 300-wide field in a 100-wide space: Ltr keeps x at 0, while Rtl places it at 100 − 300
        // = −200, lining up its right edge with the space's right edge.
        for ((direction, x) in listOf(LayoutDirection.Ltr to 0, LayoutDirection.Rtl to -200)) {
            LayoutAction(HorizontalScrollLayoutModifier(TextFieldScrollerPosition(), 0, TransformedText("abc")) { null }, MeasureScope(1f, direction), field, 100).invoke(ltr)
            assertEquals("scrolled to the cursor", x, field.x)
        }

        val plain = PlaceableResult(10, 20, null)
        val own = PlaceableResult(10, 30, null, RowColumnParentData(CrossAxisAlignment { size, space, dir -> if (dir == LayoutDirection.Ltr) space - size else -1 }))
        // Across a height of 100, plain uses the policy's centring, (100 − 20) / 2 = 40, and own
        // uses its parent data's Ltr rule, 100 − 30 = 70. Each x is taken from the int array.
        LayoutAction(arrayOf(plain, own), RowMeasurePolicy { VerticalAlignment { size, space -> (space - size) / 2 } }, 100, intArrayOf(0, 15)).invoke(ltr)
        assertEquals(listOf(0, 40, 15, 70), listOf(plain.x, plain.y, own.x, own.y))
    }

    @Test
    fun offsetPlacementAtStartSide() {
        val child = PlaceableResult(60, 20, null)
        // The container width goes in the high 32 bits and the height of 20 in the low. Ltr keeps
        // the context's x of 5; Rtl gives 100 − width + 5, which is 45 for 60 and −35 for 140.
        for ((container, direction, x) in listOf(Triple(60L, LayoutDirection.Ltr, 5), Triple(60L, LayoutDirection.Rtl, 45),
                Triple(140L, LayoutDirection.Rtl, -35))) {
            OffsetPlacement(null, container shl 32 or 20, 100, 50, MeasureScope(1f, direction), child).invoke(PlacementContext(5, 7))
            assertEquals(listOf(x, 7), listOf(child.x, child.y))
        }
    }

    @Test
    fun opacityAndScaleByEnterExitState() {
        val enter = EnterTransitionImpl(TransitionData(Fade(0.2f), null, null, Scale(0.5f), null, 0))
        val exit = ExitTransitionImpl(TransitionData(Fade(0.3f), null, null, Scale(0.7f), null, 0))
        val none = TransitionData(null, null, null, null, null, 0)
        val fallback = ExitLayerDefaults(0.6f, 0.9f)
        val values = listOf(OpacityFunction(enter, exit, fallback, 0), OpacityFunction(enter, exit, fallback, 1),
            OpacityFunction(EnterTransitionImpl(none), ExitTransitionImpl(none), fallback, 0), OpacityFunction(EnterTransitionImpl(none), ExitTransitionImpl(none), fallback, 1))
            .flatMap { f -> EnterExitState.values().map { f.invoke(it) } }
        // Kind 0 gives opacity and kind 1 gives scale across the three states in declaration
        // order. The enter value appears first, 1 in the middle, and the exit value last. Without
        // a fade or scale, enter gives 1 and exit falls back to the defaults' 0.6 or 0.9.
        assertEquals(listOf(0.2f, 1f, 0.3f, 0.5f, 1f, 0.7f, 1f, 1f, 0.6f, 1f, 1f, 0.9f), values)
        // Kind 2 returns a layer block whose scale is its second argument.
        assertEquals("b", (OpacityFunction(null, "b", null, 2).invoke(null) as GraphicsLayerBlock).scale)
    }

    @Test
    fun flagCallbackKinds() {
        val controller = FlagController(false)
        // Invoking with the disposable scope sets the controller to true and returns an effect
        // that holds the same controller.
        assertSame(controller, (FlagCallback(controller, true).invoke(EffectScope.DISPOSABLE) as FlagEffect).controller)
        assertEquals(true, controller.value)

        // Kind 1 writes the supplier's 0.3 as alpha when the flag is false, and 1 when it is true.
        val alphas = listOf(false, true).map { flag -> LayerScope().also { FlagCallback(1, ValueSupplier { 0.3f }, flag).invoke(it) }.alpha }
        assertEquals(listOf(0.3f, 1f), alphas)

        val checked = mutableListOf<Any?>()
        val onChecked = object : StateProvider {
            override fun invoke(p1: Any?) = checked.add(p1)
        }
        FlagCallback(2, onChecked, false).invoke(true)
        FlagCallback(2, onChecked, true).invoke(false)
        assertEquals("forwarded only with the flag", listOf(false), checked)

        val range = RangeState(0.456f)
        val off = SemanticsReceiver()
        val on = SemanticsReceiver()
        // Kind 3 marks the node disabled only when the flag is false. It describes 0.456 rounded
        // to two places, "0.46", and adds an unlabelled progress action whose callback sets the
        // range's position.
        FlagCallback(3, range, false).invoke(off)
        FlagCallback(3, range, true).invoke(on)
        assertEquals(listOf(true, false), listOf(off, on).map { SemanticsKeys.disabled in it.entries })
        assertEquals("0.46", off.entries[SemanticsKeys.stateDescription])
        val action = off.entries[SemanticsActionKeys.progressAction] as AccessibilityActionValue
        (action.action as StateProvider).invoke(0.8f)
        assertEquals(0.8f, range.position.float, 0f)
        assertNull(action.label)
    }

    @Test
    fun smallRuntimePieces() {
        val key = ScopeUpdate()
        val manager = RememberEventDispatcher(hashSetOf("x"))
        // With a non-null set, executing records one remember event. Its wrapped observer is
        // stored as the key's paused placeholder, shares the dispatcher's abandoning set, and has
        // after −1.
        RememberPausingScope.DEFAULT.execute(OperationArgContainer(key), null, null, manager, null)
        val event = manager.remembering[0] as RememberObserverHolder
        assertTrue(manager.pausedPlaceholders[key] === event.wrapped && event.wrapped.abandoning === manager.abandoning && event.after == -1)
        val none = RememberEventDispatcher(null)
        RememberPausingScope.DEFAULT.execute(OperationArgContainer(key), null, null, none, null)
        assertTrue("no set, nothing recorded", none.pausedPlaceholders == null && none.remembering.isEmpty())

        var calls = 0
        // Every kind, −1 included, runs the callback once.
        for (kind in listOf<Byte>(0, 1, 2, 3, -1)) {
            CallbackRunner({ ++calls }, kind).run()
        }
        assertEquals(5, calls)

        val node = ListNode()
        assertEquals("Removed[$node]", RemovedItem(node).toString())
        val holder = ChannelHolder()
        assertSame(holder, holder.provideData("x"))
        val visibility = VisibilityState()
        assertFalse(visibility.isVisible)
        visibility.visibleState.value = true
        assertTrue(visibility.isVisible)
    }

    @Test
    fun emojiInitLoadsOnceInATraceSection() {
        val task = EmojiInitTask()
        task.run()
        var loads = 0
        EmojiCompat.init {
            loads++
            throw UnsupportedOperationException()
        }
        // The first run after init calls the block and lets its exception through; the next run
        // neither calls the block again nor throws.
        assertThrows(UnsupportedOperationException::class.java) { task.run() }
        task.run()
        assertEquals(1, loads)
        // The trace section that run opened is closed even though the block threw.
        assertTrue("section closed", ShadowTrace.getCurrentSections().isEmpty())
        assertTrue("EmojiCompat.EmojiCompatInitializer.run" in ShadowTrace.getPreviousSections())
    }

    @Test
    fun workJobSchedulerUtilsOnApi35() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        assertEquals("androidx.work.systemjobscheduler", WorkJobSchedulerUtils.forWorkNamespace(scheduler).namespace)
        val options = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(2)
        // Mode 2 is replaced by the allowed mode.
        WorkJobSchedulerUtils.allowBackgroundStart(options)
        assertEquals(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, options.pendingIntentBackgroundActivityStartMode)
    }

    @Test
    fun stateMachineResumesAfterSuspendedStep() {
        val log = mutableListOf<Any?>()
        val third = StateNode({ _: Any? -> log.add(3) }, null)
        val second = StateNode({ _: Any? -> log.add(2); COROUTINE_SUSPENDED }, third)
        val owner = ProcessorNode(StateNode({ _: Any? -> log.add(1) }, second))
        val machine = StateMachineContinuation(owner, null)
        // Step 1 runs, then step 2 returns COROUTINE_SUSPENDED, so processing stops and hands the
        // marker back without running step 3.
        assertSame(COROUTINE_SUSPENDED, owner.processStep(machine))
        // Resuming continues at the step after the suspended one and finishes with Unit.
        assertSame(Unit, machine.invokeSuspend("ok"))
        assertEquals("resumed after the suspended step", listOf(1, 2, 3), log)
        // A failure result passed to invokeSuspend is thrown instead of resuming.
        assertThrows(IllegalStateException::class.java) { machine.invokeSuspend(FailureResult(IllegalStateException())) }
    }
}
