/*
 * Runs the dashboard's load loop as a suspend body. Each pass runs a new UsageStatsLoader that
 * fills the states, and then the loop waits for a change to the "keys" or "stats" preferences. The
 * conflated channel keeps at most one pending signal, so several writes during a pass cause one
 * more pass, not one per write. Cancelling the coroutine stops the wait and removes the listeners.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The dashboard's launched effect: loads the service state, key count and usage (UsageStatsLoader),
 * and loads them again whenever the key store or the usage store changes, until the dashboard leaves.
 */
@Suppress("UNCHECKED_CAST")
class DashboardLoader(
    private val lifecycleOwner: LifecycleHolder?,
    private val stats: UsageStats,
    private val context: Context,
    private val host: DashboardHost,
    private val serviceEnabled: MutableValue,
    private val counter: IntState,
    private val monthlyRequests: IntState,
    private val currentStats: MutableValue,
    private val storedStats: MutableValue,
    private val showExtraCard: MutableValue,
    continuation: Continuation<*>?,
) : ComposableBlock {
    private val body: suspend CoroutineScope.() -> Unit = {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes.trySend(Unit) }
        val stores = listOf("keys", "stats").map { context.getSharedPreferences(it, Context.MODE_PRIVATE) }
        stores.forEach { it.registerOnSharedPreferenceChangeListener(listener) }
        try {
            // The loop ends only by cancellation, which lands at the receive below.
            while (true) {
                UsageStatsLoader(
                    stats as PreferencesHolder, context, host.repository, serviceEnabled as MutableState<Boolean>, counter,
                    monthlyRequests, currentStats as MutableState<Map<String, Int>>, storedStats as MutableState<Int>,
                    showExtraCard as MutableState<Boolean>,
                ).invoke()
                // Suspends until a listener signals. A signal sent while the loader was running is
                // already waiting, so no change is missed.
                changes.receive()
            }
        } finally {
            // Without this, the preferences would keep the listener after the dashboard left.
            stores.forEach { it.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }

    /**
     * The suspend lambda is called as a two-argument function with the scope as its receiver and
     * the continuation last.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, continuation)
}
