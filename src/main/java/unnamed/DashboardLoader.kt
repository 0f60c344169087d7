package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The dashboard's launched effect: loads the service state, key count and usage (UsageStatsLoader). */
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
        UsageStatsLoader(
            stats as PreferencesHolder, context, host.repository, serviceEnabled as MutableState<Boolean>, counter,
            monthlyRequests, currentStats as MutableState<Map<String, Int>>, storedStats as MutableState<Int>,
            showExtraCard as MutableState<Boolean>,
        ).invoke()
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, continuation)
}
