/*
 * Tests the app's composable lambdas by composing them through Probe, a ComposerImpl subclass.
 * Probe puts the application context and any given locals into its CompositionLocalMap, adds
 * itself to opened for disposal after the test and composes at once from init. It records each
 * value passed to updateRememberedValue and counts skipToGroupEnd calls. With skipping set, a body
 * is skipped whenever its execute flag is false. Tests read the emitted items through screen
 * labels, pull remembered state objects by type with last(), and idle the main looper so that
 * effects run before the next check.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import com.welmeza.swiftslate.R
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's composable fragments on the stand-in composer. */
@RunWith(RobolectricTestRunner::class)
class ComposeFragmentsTest {
    /** Composes at once, records what is remembered; with skipping set, skips bodies that allow it. */
    inner class Probe(vararg provided: Pair<LocalKey, Any>, val skipping: Boolean = false, content: (ComposerImpl) -> Unit) :
        ComposerImpl(CompositionLocalMap(), { c: Any?, _: Any? -> content(c as ComposerImpl) }) {
        // Kept in call order, so last<T>() gives the most recent remembered value of a type.
        val remembered = mutableListOf<Any?>()
        var skips = 0

        init {
            // The context goes in first, so a pair passed in provided under the same key would
            // replace it.
            locals.values[AndroidLocals.LOCAL_CONTEXT] = RuntimeEnvironment.getApplication()
            locals.values.putAll(provided)
            // Added to opened before composing, so dispose runs even if composition throws.
            opened += this
            compose()
        }

        override fun updateRememberedValue(value: Any?) {
            remembered += value
            super.updateRememberedValue(value)
        }

        // Without skipping every body runs. With skipping, the composer's execute flag decides.
        override fun shouldExecute(parametersChanged: Int, execute: Boolean) = execute || !skipping

        // Counts the skip without calling super.
        override fun skipToGroupEnd() {
            skips++
        }

        // Throws NoSuchElementException when nothing of type T was remembered.
        inline fun <reified T> last() = remembered.filterIsInstance<T>().last()

        fun texts() = screen.map { it.label }
    }

    val opened = mutableListOf<ComposerImpl>()

    @After
    fun dispose() = opened.forEach { it.dispose() }

    /**
     * Runs the main looper's pending tasks, which is where effects launched by the compositions
     * run.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun text(label: String) = ScreenItem("text", label, null, true, null, null)

    /**
     * Lambda kinds 4 to 22 make 19 label bodies; kind 18 receives MenuItem and the rest
     * ToolbarItem. Kind 0 draws the divider inside replace group 7.
     */
    @Test
    fun labelsAndDividerSkipOnlyWhenUnchanged() {
        var flags = 0
        val divider = BoxedColor(1L)
        val labels = Probe(skipping = true) { c ->
            for (kind in 4..22) {
                ComposableLambda(kind.toByte()).invoke(if (kind == 18) MenuItem.INSTANCE else ToolbarItem.INSTANCE, c, flags)
            }
            c.startReplaceGroup(7)
            ComposableLambda(0).invoke(divider, c, flags)
            c.end(false)
        }
        assertEquals(listOf("Cancel", "Delete", "Cancel", "Enable service", "Enable service", "Dismiss", "Delete", "Cancel", "Replace",
            "Copy", "Back", "Retry", "Back", "Cancel", "No commands available", "Import", "Cancel", "Export", "Import"), labels.texts())
        // Flag 16 is passed to every body before recomposing; after that the total skip count is
        // 20, one for each of the 19 labels plus the divider, and nothing is emitted.
        flags = 16
        labels.compose()
        assertEquals("labels and the divider skipped", listOf(20, 0), listOf(labels.skips, labels.screen.size))
    }

    /**
     * Each row traces one measure kind on the 0..500 by 0..300 constraints with a 400 by 200 child
     * at density 3.
     */
    @Test
    fun measureKindsInsetChildren() {
        val constraints = ConstraintsUtils.of(0, 500, 0, 300)
        val child = PlaceableResult(400, 200, null)
        // Kind 1 widens the child's width bounds by 60 px at both ends (60..560) and reports 400 -
        // 60 = 340 wide. It places the child 30 px to the left, so placing at x 5 puts it at -25.
        // Kind 2 does the same vertically (140 high, y 6 - 30 = -24), and kind 3 passes everything
        // through.
        val expected = listOf( // width, height, child x and y once placed at (5, 6), the child's constraints
            listOf(340, 200, -25, 6, ConstraintsUtils.of(60, 560, 0, 300)),
            listOf(400, 140, 5, -24, ConstraintsUtils.of(0, 500, 60, 360)),
            listOf(400, 200, 5, 6, constraints))
        for ((index, want) in expected.withIndex()) {
            // Records the packed constraints the child was measured with.
            var asked = 0L
            val result = ComposableLambda((index + 1).toByte()).invoke(MeasureScope(3f, LayoutDirection.Ltr),
                PlaceableSource { asked = it; child }, ConstraintsHolder(constraints)) as PlaceableResult
            result.placeAt(5, 6)
            // Everything is compared as Long so that the packed constraints can sit in the same
            // list as the sizes.
            assertEquals("kind ${index + 1}", want, listOf(result.width, result.height, child.x, child.y).map { it.toLong() } + asked)
        }
    }

    @Test
    fun actionIconAndWrappedContentComposeTheirSlot() {
        val calls = mutableListOf<Any?>()
        // The slot records the receiver and changed flags it gets and emits an "icon" item.
        val slot = ComposableLambdaImpl(5, true) { s: Any?, c: Any?, changed: Any? ->
            calls.addAll(listOf(s, changed))
            (c as ComposerImpl).emit(text("icon"))
        }
        val icon = Probe(skipping = true) { c ->
            for ((enabled, changed) in listOf(true to 0, false to 0, true to 2)) {
                // Three calls: enabled with changed 0, disabled with changed 0, then enabled with
                // changed 2. Only the first two compose the slot, each passing MenuItem and
                // changed value 6.
                ActionIconContent(24f, enabled, ArrangementSpec.DEFAULT_VERTICAL, slot).invoke(c, changed)
            }
        }
        assertEquals(listOf(MenuItem.INSTANCE, 6, MenuItem.INSTANCE, 6), calls)
        assertEquals("unchanged call skipped", listOf("icon", "icon", 1), icon.texts() + icon.skips)

        // The item emits the changed value it was given, which shows what WrappedContent passes
        // on.
        val item = ComposableLambdaImpl(6, true) { c: Any?, changed: Any? -> (c as ComposerImpl).emit(text("$changed")) }
        val wrapped = Probe { c ->
            WrappedContent("key", 3, ConfigHolder(), item, 2 shl 10).invoke(c, 0)
            // Traced: flags 2 shl 10 reach the item as 4, and 1 shl 10 reach it as 0.
            WrappedContent(null, 4, ConfigHolder(), item, 1 shl 10).invoke(c, 0)
        }
        assertEquals("changed passed on, 'same' made uncertain", listOf("4", "0"), wrapped.texts())
    }

    @Test
    fun composeContentViewComposesWhenAttachedOrCreated() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val hello = { c: Any?, _: Any? -> (c as ComposerImpl).emit(text("hello")) }
        val view = ComposeContentView(activity)
        view.setContent(hello)
        // Until the view is attached there is no composition, only the flag that creates one on
        // attach.
        assertTrue(view.shouldCreateCompositionOnAttachedToWindow && view.composition == null)
        // setContentView attaches the view, and the attach creates and composes the composition.
        activity.setContentView(view)
        opened += view.composition
        assertEquals(listOf("hello"), view.composition.screen.map { it.label })
        // Setting null content leaves the composition with nothing on screen.
        view.setContent(null)
        assertTrue("null content", view.composition.screen.isEmpty())

        val created = ComposeContentView(activity)
        // A weak ComposeViewContext in this tag lets setContent compose without the view being
        // attached.
        created.setTag(R.id.androidx_compose_ui_view_compose_view_context, WeakReference(ComposeViewContext()))
        created.setContent(hello)
        opened += created.composition
        assertEquals("with a view context", 1, created.composition.screen.size)
    }

    @Test
    fun scrimDialogShowsAfterItsEffectAndDismisses() {
        for (how in listOf("tap", "back")) {
            val back = BackPressedDispatcher()
            var dismissed = 0
            val sheet = ComposableLambdaImpl(1, true) { _: Any?, c: Any?, _: Any? -> (c as ComposerImpl).emit(text("sheet")) }
            val dialog = Probe(AndroidLocals.LOCAL_VIEW to View(RuntimeEnvironment.getApplication()),
                BackPressedOwnerLocal.local to BackPressedDispatcherOwner { back }) { c ->
                LoadingOverlay.ScrimDialog({ dismissed++ }, sheet, c, 0)
            }
            // The sheet is not composed until the dialog's effect has run on the looper.
            assertFalse("hidden at first", "sheet" in dialog.texts())
            idle()
            assertTrue("shown after its effect", "sheet" in dialog.texts())
            // screen[0] is the scrim item; onBackPressed returns true while the dialog's callback
            // is registered.
            if (how == "tap") dialog.screen[0].tap() else assertTrue(back.onBackPressed())
            idle()
            // After dismissal the sheet is gone, onDismiss ran once, and a further back press is
            // not handled, so the callback was removed.
            assertEquals(how, listOf(false, 1, false), listOf("sheet" in dialog.texts(), dismissed, back.onBackPressed()))
        }
    }

    @Test
    fun backdropSheetDismissedPast96Dp() {
        var dismissed = 0
        val sheet = ComposableLambdaImpl(1, true) { _: Any?, c: Any?, _: Any? -> (c as ComposerImpl).emit(text("content")) }
        val backdrop = Probe(UiLocals.DENSITY to ScreenDensity(2f)) { c ->
            LoadingOverlay.ScreenWithBackdrop({ dismissed++ }, sheet, c, 0)
        }
        assertEquals(listOf("content"), backdrop.texts())
        val offset = backdrop.last<Animatable>()
        for (distance in listOf(150f, 200f)) {
            // Each drag starts from rest, and the Animatable offset follows the raw delta exactly.
            backdrop.last<ScrollState>().dispatchRawDelta(distance)
            idle()
            assertEquals("dragged from rest", distance, offset.current())
            // Calls the remembered release effect directly with velocity 0, passing this
            // coroutine's continuation.
            runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { backdrop.last<ScrimEffect>().invoke(this, 0f, it) } }
        }
        // The 150 px drag stays under 192 px and springs back, while the 200 px drag goes past it,
        // so dismiss runs once.
        assertEquals("192 px at density 2", 1, dismissed)
    }

    @Test
    fun spinnerDrawsInsetArcs() {
        val spinner = Probe(UiLocals.DENSITY to ScreenDensity(2f)) { c ->
            SpinnerKt.drawSpinner(ModifierCompanion.INSTANCE, 0L, 4f, 0L, 0, 0f, c, 0, 2)
        }
        val draw = spinner.last<SpinnerDrawLambda>()
        // A 4 dp stroke at density 2 is 8 px wide.
        assertEquals("stroke in px", 8f, draw.stroke.width, 0f)
        val canvas = ArcDrawScope(2f, pack(80f, 80f))
        draw.invoke(canvas)
        assertEquals("theme primary, then track", listOf(SchemeColors.LIGHT.get("primary"), ColorDefaults.trackColor), canvas.arcs.map { it.color() })
        // On an 80 by 80 canvas both arcs start at (4, 4) and are 72 px square: half of the 8 px
        // stroke is inset on every side.
        assertEquals("inset by half the stroke", listOf(pack(4f, 4f), pack(72f, 72f)), canvas.arcs.flatMap { listOf(it.topLeft(), it.size()) }.distinct())

        // On a 40 by 30 canvas at density 1 with a 4 px stroke, the diameter comes from the width:
        // 40 - 4 = 36, starting at (2, 2).
        val wide = ArcDrawScope(1f, pack(40f, 30f))
        SpinnerKt.drawSpinnerArc(wide, 10f, 20f, 5L, StrokeStyle(4f, 0f, 0, 0, 10))
        val arc = wide.arcs[0]
        assertEquals("a circle from the width", listOf(10f, 20f, 5L, pack(2f, 2f), pack(36f, 36f)),
            listOf(arc.startAngle(), arc.sweepAngle(), arc.color(), arc.topLeft(), arc.size()))
    }

    /**
     * Packs x's float bits into the high 32 bits and y's into the low 32 bits, the layout the
     * packed offsets and sizes use here.
     */
    private fun pack(x: Float, y: Float) = x.toRawBits().toLong() shl 32 or y.toRawBits().toLong()
}
