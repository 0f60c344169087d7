package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The usage store as the dashboard reads it: this month's per-command counts and today's count. */
abstract class UsageStats(@JvmField val prefs: SharedPreferences) {
    abstract fun currentStats(): Map<String, Int>
    abstract fun storedStats(): Int
}

/** The usage store as the usage loader reads it. */
interface PreferencesHolder {
    val preferences: SharedPreferences
    fun monthlyUsage(): Map<String, Int>
    fun dailyUsage(): Int
}

/**
 * Usage counts in prefs "stats": "monthly_requests" for "current_month" (yyyy-MM), this month's
 * count per command in "command_counts" (JSON), and "daily_requests" for "current_day" (yyyy-MM-dd).
 * A new month or day starts its counts from zero.
 */
class StatsManager(context: Context) :
    UsageStats(context.getSharedPreferences("stats", Context.MODE_PRIVATE)), PreferencesHolder {

    override val preferences: SharedPreferences get() = prefs

    fun incrementUsage(key: String) {
        synchronized(LOCK) {
            val month = format("yyyy-MM")
            val day = format("yyyy-MM-dd")
            val counts = JSONObject(currentStats())
            counts.put(key, counts.optInt(key) + 1)
            prefs.edit()
                .putString("current_month", month)
                .putInt("monthly_requests", (if (prefs.getString("current_month", null) == month) prefs.getInt("monthly_requests", 0) else 0) + 1)
                .putString("command_counts", counts.toString())
                .putString("current_day", day)
                .putInt("daily_requests", storedStats() + 1)
                .apply()
        }
    }

    fun recordUsage(key: String) = incrementUsage(key)

    fun recordAction(action: String) = incrementUsage(action)

    override fun currentStats(): Map<String, Int> {
        if (prefs.getString("current_month", null) != format("yyyy-MM")) return emptyMap()
        val json = try { JSONObject(prefs.getString("command_counts", null) ?: "{}") } catch (_: Exception) { JSONObject() }
        return json.keys().asSequence().associateWith { json.optInt(it) }
    }

    override fun storedStats(): Int =
        if (prefs.getString("current_day", null) == format("yyyy-MM-dd")) prefs.getInt("daily_requests", 0) else 0

    override fun monthlyUsage(): Map<String, Int> = currentStats()

    override fun dailyUsage(): Int = storedStats()

    private fun format(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    private companion object {
        val LOCK = Any()
    }
}
