/*
 * Loads usage stats on the IO dispatcher, then publishes them to Compose states and two request
 * counters. The monthly request count is taken from preferences only when it was stored for the
 * current month.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageStatsLoader(
    private val preferencesHolder: PreferencesHolder,
    private val scope: Context,
    private val repository: ChatRepository,
    private val stateFlow: MutableState<Boolean>,
    private val busyFlow: RequestCounter,
    private val loadingFlow: RequestCounter,
    private val monthFlow: MutableState<Map<String, Int>>,
    private val windowFlow: MutableState<Int>,
    private val errorFlow: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val stats = withContext(Dispatchers.IO) { usageQuery(scope, repository) }
        // The triple's first value feeds stateFlow, its second the busy counter and its third the
        // error flag, which is set last.
        stateFlow.value = stats.first
        busyFlow.setCount(stats.second)
        val prefs = preferencesHolder.preferences
        val monthKey = try {
            prefs.getString("current_month", null)
        } catch (_: Exception) {
            null
        }
        val currentMonth = SimpleDateFormat("yyyy-MM", Locale.US).format(System.currentTimeMillis())
        // A stored month that is missing, unreadable or different from the current yyyy-MM gives a
        // count of 0, so a past month's count is never shown.
        val monthlyCount = if (monthKey == currentMonth) {
            try { prefs.getInt("monthly_requests", 0) } catch (_: Exception) { 0 }
        } else 0
        loadingFlow.setCount(monthlyCount)
        monthFlow.value = preferencesHolder.monthlyUsage()
        windowFlow.value = preferencesHolder.dailyUsage()
        errorFlow.value = stats.third
    }
}
