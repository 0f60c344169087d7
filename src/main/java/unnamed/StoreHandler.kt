package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** A model picked in the Gemini (kind 0) or Groq (kind 1) picker: stored as that provider's model; the picker closes. */
class StoreHandler(
    private val store: SettingsStore,
    private val preferences: SharedPreferences,
    private val selected: MutableState<Any?>,
    private val shown: MutableState<Any?>,
    private val kind: Byte,
) : StateProvider {
    override fun invoke(model: Any?): Any? {
        selected.value = model
        store.put(if (kind.toInt() == 0) "gemini_model" else "groq_model", model as String)
        shown.value = false
        return Unit
    }
}
