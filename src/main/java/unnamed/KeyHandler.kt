/*
 * Handles each keystroke in the custom model field: it shows the raw text, saves the trimmed text
 * as custom_model, and marks the model saved only when something other than spaces remains.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** The custom endpoint's model field: the typed model is shown and stored. */
class KeyHandler(
    private val tasks: TaskScope,
    private val model: MutableState<Any?>,
    private val modelSaved: MutableState<Any?>,
    private val preferences: SharedPreferences,
    private val kind: Byte,
) : StateProvider {
    override fun invoke(text: Any?): Any? {
        model.value = text
        val trimmed = (text as String).trim()
        preferences.edit().putString("custom_model", trimmed).apply()
        modelSaved.value = trimmed.isNotEmpty()
        return Unit
    }
}
