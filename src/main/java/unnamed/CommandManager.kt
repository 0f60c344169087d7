package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

enum class CommandType { AI, TEXT_REPLACER }

/** A trigger and what it does: an AI prompt, a replacer's literal text, or a built-in [action]. */
data class Command(
    val trigger: String,
    val prompt: String,
    val type: CommandType = CommandType.AI,
    val isBuiltIn: Boolean = false,
    val action: String = "",
)

/** The built-in commands (prefix + name) followed by the user's commands from prefs "commands". */
class CommandManager(context: Context) {
    private val prefs = context.getSharedPreferences("commands", Context.MODE_PRIVATE)

    // The last built list with the prefix and stored text it came from; rebuilt only when they change
    @Volatile private var cache: Triple<String, String?, List<Command>>? = null

    fun getTriggerPrefix(): String = prefs.getString("trigger_prefix", null).orEmpty().ifEmpty { "?" }

    fun getCommands(): List<Command> {
        val prefix = getTriggerPrefix()
        val stored = prefs.getString("commands", null)
        cache?.let { if (it.first == prefix && it.second == stored) return it.third }
        val commands = BUILT_INS.map { Command(prefix + it, "", isBuiltIn = true, action = it) } +
            parseCommands(stored).orEmpty()
        cache = Triple(prefix, stored, commands)
        return commands
    }

    /** Stores a valid command whose trigger is not taken yet; false otherwise. */
    fun addCommand(command: Command): Boolean = synchronized(LOCK) {
        if (!ComposeUtils.isValidCommand(command.trigger, command.prompt, getTriggerPrefix())) return false
        if (getCommands().any { it.trigger == command.trigger }) return false
        val array = JSONArray()
        for (c in parseCommands(prefs.getString("commands", null)).orEmpty() + command) {
            array.put(JSONObject().put("trigger", c.trigger).put("prompt", c.prompt).put("type", c.type.name))
        }
        prefs.edit().putString("commands", array.toString()).commit()
    }

    companion object {
        private val LOCK = Any()
        private val BUILT_INS = listOf("undo", "copy", "cut", "paste", "replace", "translate:xx")

        /**
         * Reads stored commands: a JSON array of {trigger, prompt, type}, or an object holding it
         * under "commands". Null when the text is not such JSON or an entry lacks trigger or prompt.
         */
        fun parseCommands(json: String?): List<Command>? = try {
            val text = json?.trim().orEmpty()
            val array = if (text.startsWith("{")) JSONObject(text).getJSONArray("commands") else JSONArray(text)
            (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                val trigger = item.optString("trigger").trim()
                val prompt = item.optString("prompt")
                if (trigger.isEmpty() || prompt.isBlank()) return null
                Command(trigger, prompt, CommandType.valueOf(item.optString("type", CommandType.AI.name)))
            }
        } catch (_: Exception) {
            null
        }
    }
}
