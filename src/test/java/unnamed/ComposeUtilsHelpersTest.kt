/*
 * Tests ComposeUtils helpers one rule at a time by calling them directly and comparing plain
 * expected values. Where a rule depends on its input's behaviour, the test builds a small object
 * to steer it: a collection whose size disagrees with its iterator, a dispatcher that never
 * dispatches, an EdgeEffect that records absorbs, a tagged view tree and an in-memory work
 * database. Tests that change the process-wide default locale restore it afterwards.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.FrameLayout
import androidx.work.impl.WorkDatabase
import com.welmeza.swiftslate.R
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.FutureTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asContextElement
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ComposeUtils' pure helpers. */
@RunWith(RobolectricTestRunner::class)
class ComposeUtilsHelpersTest {
    @Test
    fun errorMessagesFirstRuleWins() {
        // Messages that match more than one rule show the order: an invalid key under
        // PERMISSION_DENIED maps to no-model-access, and "Quota exceeded, timeout" maps to rate
        // limited. A blank message falls through to bad request.
        val cases = mapOf(
            "PERMISSION_DENIED: invalid api key" to R.string.error_no_model_access, "Incorrect API key" to R.string.error_invalid_key,
            "signin_required" to R.string.error_provider_auth_required, "Quota exceeded, timeout" to R.string.error_rate_limited,
            "context_length_exceeded" to R.string.error_input_too_long, "model_not_found" to R.string.error_model_not_found,
            "finish_reason: SAFETY" to R.string.error_safety_blocked, "No choices found" to R.string.error_empty_response,
            "connect timed out" to R.string.error_timeout_connection, "Connection reset" to R.string.error_no_internet,
            "HTTP_503" to R.string.error_endpoint_unreachable, " \t" to R.string.error_bad_request)
        cases.forEach { (message, id) -> assertEquals(message, id, ComposeUtils.errorMessageFor(message)) }
        val saved = Locale.getDefault()
        // Under Turkish rules, lowercasing "I" gives a dotless i, so the match must not rely on
        // the default locale's case mapping.
        Locale.setDefault(Locale("tr"))
        try {
            assertEquals("Turkish locale", R.string.error_invalid_key, ComposeUtils.errorMessageFor("INVALID API KEY"))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun commandRulesCheckLimitsAndPrefix() {
        // A 50-character trigger and a 5000-character prompt are the largest that pass; one more
        // character fails either.
        val t50 = "?" + "a".repeat(49)
        val p5000 = "p".repeat(5000)
        assertTrue(ComposeUtils.isValidCommand(t50, p5000, "?"))
        assertFalse("trigger 51", ComposeUtils.isValidCommand(t50 + "a", "x", "?"))
        assertFalse("prompt 5001", ComposeUtils.isValidCommand("?x", p5000 + "p", "?"))
        // The trigger must be longer than the prefix and start with it.
        assertFalse("prefix only", ComposeUtils.isValidCommand("?", "x", "?"))
        assertFalse("no prefix", ComposeUtils.isValidCommand("fix", "x", "?"))
        // A blank trigger fails even when the prefix itself is blank.
        assertFalse("blank trigger", ComposeUtils.isValidCommand("   ", "x", " "))
        assertFalse("blank prompt", ComposeUtils.isValidCommand("?x", " \n", "?"))
    }

    @Test
    fun matricesMultiplyRowMajor() {
        val a = FloatArray(16) { it + 1f }
        val b = FloatArray(16) { 16f - it * it }
        // Element (r, c) is the sum over k of b[r][k] times a[k][c], so the expected result is b
        // times a, and preMultiply writes it into a.
        val product = FloatArray(16) { i -> (0..3).sumOf { k -> (b[i / 4 * 4 + k] * a[k * 4 + i % 4]).toDouble() }.toFloat() }
        ComposeUtils.preMultiply(a, b)
        assertArrayEquals("other x matrix", product, a, 0f)
        val m = FloatArray(16)
        MatrixOps.resetToIdentity(m)
        m[0] = 2f // (1, 1) moves by (3, 4), then x doubles
        ComposeUtils.preTranslate(m, 3f, 4f, b)
        // The sums apply m to the point (1, 1, 0, 1), with m[12] and m[13] as the translation.
        assertArrayEquals(floatArrayOf(8f, 5f), floatArrayOf(m[0] + m[4] + m[12], m[1] + m[5] + m[13]), 0f)
    }

    /** size() says claimed, the iterator yields items. */
    private fun lying(claimed: Int, vararg items: Any) = object : AbstractCollection<Any>() {
        // The claimed size is deliberately not the number of items the iterator yields.
        override val size = claimed
        override fun iterator() = items.iterator()
    }

    @Test
    fun arrayCopiesFollowTheIterator() {
        // No items gives the shared EMPTY_OBJECTS, whatever the claimed size.
        assertSame(ComposeUtils.EMPTY_OBJECTS, ComposeUtils.collectionToArray(lying(3)))
        // More items than claimed grow the array to hold all 5, and fewer are trimmed to the count
        // actually read.
        assertEquals("grows", (1..5).toList(), ComposeUtils.collectionToArray(lying(2, 1, 2, 3, 4, 5)).toList())
        assertEquals("trimmed", listOf(1), ComposeUtils.collectionToArray(lying(4, 1)).toList())
        val target = arrayOf<String?>("x", "y", "z", "w")
        // Items that fit go into the given array, which is returned as is; one null follows the
        // last item and later slots stay untouched.
        assertSame(target, ComposeUtils.collectionToTypedArray(lying(2, "a", "b"), target))
        assertEquals("one null after", listOf("a", "b", null, "w"), target.toList())
        // Arrays that had to grow or shrink keep the target's component type.
        val grown = ComposeUtils.collectionToTypedArray(lying(3, "a", "b", "c", "d"), arrayOfNulls<String>(1))
        val trimmed = ComposeUtils.collectionToTypedArray(lying(5, "a"), arrayOfNulls<String>(2))
        assertEquals(listOf("a", "b", "c", "d", "a"), grown.toList() + trimmed)
        assertTrue("component type kept", grown.javaClass == target.javaClass && trimmed.javaClass == target.javaClass)
        // With no items and a non-empty target, only slot 0 is set to null.
        ComposeUtils.collectionToTypedArray(lying(2), target)
        assertNull("empty: slot 0 nulled", target[0])
    }

    @Test
    fun packedSizesAndRingSlots() {
        // Shrinks the packed 100 by 40 size by 50 on each axis: 100 - 50 = 50, and 40 - 50 clamps
        // to 0.
        val shrunk = ComposeUtils.shrinkSize(50f, 100f.toRawBits().toLong() shl 32 or 40f.toRawBits().toLong())
        assertEquals(listOf(50f, 0f), listOf(Float.fromBits((shrunk shr 32).toInt()), Float.fromBits(shrunk.toInt())))
        val ring = arrayOfNulls<Any>(8)
        // In a ring of 8, index 11 lands in slot 3 and index -1 in slot 7.
        ComposeUtils.storeAtIndex(ring, 11, "a")
        ComposeUtils.storeAtIndex(ring, -1, "b")
        assertEquals(listOf("a", "b"), listOf(ring[3], ring[7]))
    }

    /** Wraps kotlinx's (internal) dispatched continuation in a stand-in. */
    private inline fun <reified T> wrap(task: Any) = T::class.java.constructors[0].newInstance(task) as T

    @Test
    fun resumeTaskPassesValueOrFailure() {
        val got = mutableListOf<Any?>()
        val local = ThreadLocal<String>()
        // Records the thread-local's value joined with the result, which shows which context the
        // resume ran in.
        val inner = object : Continuation<Any?> {
            override val context: CoroutineContext = local.asContextElement("in")
            override fun resumeWith(result: Result<Any?>) {
                got += local.get() + result.getOrNull()
            }
        }
        // Its dispatch does nothing, so resumeWith on the continuation only stores the result, and
        // resumeTask delivers it later.
        val task = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
        }.interceptContinuation(inner)
        val plain = object : DelegateContinuation(null) {
            override fun resumeWith(result: Any?) {
                got += result
            }
        }
        val failure = Exception()
        // With a plain delegate a success arrives as the bare value "v", and a failure as a
        // FailureResult holding the same exception.
        for (result in listOf(Result.success("v"), Result.failure(failure))) {
            task.resumeWith(result)
            ComposeUtils.resumeTask(wrap(task), plain, false)
        }
        // In the dispatched case the inner continuation sees its own element "in" (giving "inv"),
        // and the thread's "out" is back once resumeTask returns.
        local.set("out")
        task.resumeWith(Result.success("v"))
        ComposeUtils.resumeTask(wrap(task), wrap<DispatchedDelegate>(task), true)
        assertEquals("context restored", "out", local.get())
        assertEquals(listOf("v", "inv"), listOf(got[0], got[2]))
        assertSame(failure, (got[1] as FailureResult).exception)
    }

    @Test
    fun rectAndOffsetRules() {
        val r = RectBounds(0f, 0f, 10f, 5f)
        // Both edges count as inside, and NaN is never inside.
        assertEquals("edges inclusive", listOf(true, true, false, false, false),
            listOf(10f to 5f, 0f to 0f, 10.1f to 1f, 1f to -0.1f, Float.NaN to 1f).map { ComposeUtils.rectContains(r, it.first, it.second) })
        val cases = listOf( // value, lower, upper, flipped, expected
            listOf(3, 7, 5, 0, -2), listOf(3, 7, 5, 1, 0), listOf(12, 10, 15, 0, 2), listOf(7, 10, 15, 0, 0), listOf(3, 10, 15, 0, 3),
            listOf(12, 10, 15, 1, 2), listOf(7, 10, 15, 1, 5), listOf(3, 10, 15, 1, 3))
        // For example, 12 in 10..15 gives 2 whether flipped or not, while 7 gives 0 unflipped and
        // 5 flipped.
        for (c in cases) {
            assertEquals("$c", c[4], ComposeUtils.resolveOffset(c[0], c[1], c[2], c[3] == 1))
        }
    }

    @Test
    fun flingAbsorbedWithinPullDistance() {
        val absorbed = mutableListOf<Int>()
        val effect = object : EdgeEffect(RuntimeEnvironment.getApplication()) {
            // A pull distance of 0.5 puts the effect in its pulled state for every call.
            override fun getDistance() = 0.5f
            override fun onAbsorb(velocity: Int) {
                absorbed += velocity
            }
        }
        // 1000 px/s at density 1 flings about 194.5 px (scroll friction 0.015).
        assertEquals(0f, ComposeUtils.absorbFlingVelocity(effect, -1000.4f, 380f, ScreenDensity(1f)), 0f)
        // At a 400 px limit the velocity is not absorbed and comes back unchanged.
        assertEquals(-1000.4f, ComposeUtils.absorbFlingVelocity(effect, -1000.4f, 400f, ScreenDensity(1f)), 0f)
        assertEquals(1000f, ComposeUtils.absorbFlingVelocity(effect, 1000f, 380f, ScreenDensity(3f)), 0f)
        // onAbsorb got the velocities as ints: -1000.4 became -1000, the 400 px case never reached
        // it, and the density-3 call did reach it while still returning its velocity.
        assertEquals(listOf(-1000, 1000), absorbed)
    }

    @Test
    fun tagDepthAndOwnerRoot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The chain runs r, m, n, v from top to bottom.
        val (r, m, n) = List(3) { FrameLayout(activity) }
        val v = View(activity)
        r.addView(m)
        m.addView(n)
        n.addView(v)
        val owner = R.id.view_tree_lifecycle_owner
        val saved = R.id.view_tree_saved_state_registry_owner
        val context = R.id.androidx_compose_ui_view_compose_view_context
        assertSame("detached", v, ComposeUtils.findOwnerRoot(v))
        // With no matching tag anywhere, the depth is Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, ComposeUtils.tagDepth(v, owner))
        v.setTag(owner, "A")
        m.setTag(owner, "A")
        r.setTag(owner, "B")
        // v and m hold "A" and r holds "B"; counting v as 0, m is at depth 2 and the search stops
        // at r's different value.
        assertEquals("highest match before another value", 2, ComposeUtils.tagDepth(v, owner))
        v.setTag(owner, null)
        r.setTag(owner, null)
        r.setTag(saved, "S")
        activity.setContentView(r)
        // After attaching, m's owner tag is nearer to v than r's saved-state tag.
        assertSame("nearest owner", m, ComposeUtils.findOwnerRoot(v))
        n.setTag(context, WeakReference(ComposeViewContext()))
        // A live view context on n is found before any owner tag above it.
        assertSame("compose view context first", n, ComposeUtils.findOwnerRoot(v))
        // An empty WeakReference counts as no context.
        n.setTag(context, WeakReference(null))
        m.setTag(owner, null)
        r.setTag(saved, null)
        val top = v.rootView
        val belowTop = (top as ViewGroup).getChildAt(0)
        // Without any owner tag the result is the top view's first child.
        assertSame("no owner", belowTop, ComposeUtils.findOwnerRoot(v))
        top.setTag(owner, "T")
        // An owner tag on the top view itself is ignored, because its parent is not a ViewGroup.
        assertSame("owner's parent not a ViewGroup", belowTop, ComposeUtils.findOwnerRoot(v))
    }

    @Test
    fun cancelWorkCancelsDependentsAndStopsRoot() {
        val db = WorkDatabase()
        // States a to e are RUNNING, ENQUEUED, SUCCEEDED, BLOCKED and ENQUEUED; b and c depend on
        // a, and d depends on c.
        listOf(WorkState.RUNNING, WorkState.ENQUEUED, WorkState.SUCCEEDED, WorkState.BLOCKED, WorkState.ENQUEUED)
            .forEachIndexed { i, state -> db.workSpecDao().insert("${'a' + i}", state) }
        listOf("b" to "a", "c" to "a", "d" to "c").forEach { db.dependencyDao().insert(it.first, it.second) }
        val processor = WorkProcessor()
        val (runA, runB) = List(2) { WorkerRunner(FutureTask<Unit> {}) }
        processor.runners["a"] = runA
        processor.runners["b"] = runB
        val told = mutableListOf<String>()
        val scheduler = WorkScheduler { told += it }
        // Cancelling a cancels its unfinished dependents b and d, keeps the succeeded c and leaves
        // the unrelated e alone.
        ComposeUtils.cancelWork(WorkManagerCore(db, processor, listOf(scheduler, scheduler)), "a")
        assertEquals("finished work kept", "CCSCE", "abcde".map { db.workSpecDao().getState("$it").name[0] }.joinToString(""))
        assertEquals(setOf("a"), processor.cancelledIds)
        // Only a's runner is stopped, with stop reason 1, and each of the two schedulers is told
        // "a" once.
        assertTrue("root interrupted", runA.future.isCancelled && runA.stopReason == 1 && !runB.future.isCancelled)
        assertEquals(listOf("a", "a"), told)
    }

    @Test
    fun layoutIdFromParentData() {
        // The id comes only from a LayoutIdModifier in the parent data; any other object gives
        // null.
        assertEquals("id", ComposeUtils.layoutIdOf { LayoutIdModifier("id") })
        assertNull(ComposeUtils.layoutIdOf { "other" })
    }
}
