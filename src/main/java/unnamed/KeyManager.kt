package unnamed

import android.content.Context
import org.json.JSONArray

class KeyStatus(val hasKeys: Boolean)

/** The key store under the name the UI fragments use; the trailing argument is unused (null). */
interface ChatRepository {
    fun loadModels(unused: Any?): List<String>
    fun saveKey(key: String, unused: Any?)
    fun addKey(key: String, unused: Any?): Boolean
    fun getAll(): List<String>
}

/** A list the UI adds a typed value to. */
interface ItemRepository {
    fun add(value: String): Boolean
    fun getAll(): List<*>
}

/** The API-key store (prefs "keys"): several keys, one of them current. Shared by UI and service. */
class KeyManager(context: Context) : ChatRepository, ItemRepository {
    val context: Context = context.applicationContext ?: context
    private val prefs = this.context.getSharedPreferences("keys", Context.MODE_PRIVATE)
    @Volatile private var keys: List<String> = prefs.getString("keys", null)?.let { json ->
        JSONArray(json).let { array -> List(array.length()) { array.getString(it) } }
    }.orEmpty()
    @Volatile private var current: String? = prefs.getString("current_key", null)

    val keyStatus: KeyStatus get() = KeyStatus(keys.isNotEmpty())

    fun currentKey(): String? = current?.takeIf { it in keys } ?: keys.firstOrNull()

    /** The stored keys, the current one first. */
    override fun loadModels(unused: Any?): List<String> {
        val first = currentKey() ?: return emptyList()
        return listOf(first) + (keys - first)
    }

    override fun saveKey(key: String, unused: Any?) {
        synchronized(this) { if (key in keys) store(keys, key) }
    }

    override fun addKey(key: String, unused: Any?): Boolean = synchronized(this) {
        val trimmed = key.trim()
        if (trimmed.isEmpty()) return false
        store(if (trimmed in keys) keys else keys + trimmed, trimmed)
        true
    }

    override fun add(value: String): Boolean = addKey(value, null)

    override fun getAll(): List<String> = keys

    private fun store(newKeys: List<String>, newCurrent: String) {
        keys = newKeys
        current = newCurrent
        prefs.edit().putString("keys", JSONArray(newKeys).toString()).putString("current_key", newCurrent).apply()
    }
}
