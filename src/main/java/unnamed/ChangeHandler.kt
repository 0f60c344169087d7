package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Gemini (kind 0) or Groq (kind 1) model picker's load: opens the picker and fetches the
 * provider's models with the current key, unless either provider is already loading. When the
 * list arrives, a stored model missing from it is replaced by the first one (auto-select).
 */
class ChangeHandler(
    private val shown: MutableState<Any?>,
    private val keys: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val tasks: TaskScope,
    private val otherLoading: MutableState<Any?>,
    private val preferences: SharedPreferences,
    private val gemini: GeminiClient,
    private val openAi: OpenAiClient,
    private val geminiModels: MutableState<Any?>,
    private val groqModels: MutableState<Any?>,
    private val geminiSelected: MutableState<Any?>,
    private val groqSelected: MutableState<Any?>,
    private val kind: Byte,
) : StateProvider {
    override fun invoke(open: Any?): Any? {
        shown.value = open
        val key = (keys.value as List<*>).firstOrNull() as String?
        if (open != true || key == null || loading.value == true || otherLoading.value == true) return Unit
        loading.value = true
        val groq = kind.toInt() != 0
        tasks.launch {
            val result = withContext(Dispatchers.IO) {
                if (groq) openAi.listModels(key) else gemini.listModels(key)
            }
            loading.value = false
            result.onSuccess { models ->
                (if (groq) groqModels else geminiModels).value = models
                val selected = if (groq) groqSelected else geminiSelected
                if (models.isNotEmpty() && selected.value !in models) {
                    selected.value = models[0]
                    preferences.edit().putString(if (groq) "groq_model" else "gemini_model", models[0]).apply()
                }
            }
        }
        return Unit
    }
}
