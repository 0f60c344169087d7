/*
 * Draws the custom model dropdown: the chosen model, or a dash while none is set, then, while
 * open, a button per model from the last endpoint test. A pick shows the model, saves it as
 * custom_model, marks it saved and closes the menu.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** The custom endpoint's model dropdown: the chosen model, then, while open, the endpoint's models to pick from. */
class ModelContent(
    private val model: MutableState<Any?>,
    private val tasks: TaskScope,
    private val preferences: SharedPreferences,
    private val modelSaved: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val endpointModels: MutableState<Any?>,
    private val store: SettingsStore,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val session = composer as ComposerImpl
        session.text((model.value as String).ifEmpty { "-" })
        if (expanded.value == true) {
            // Stays empty until a test fills it, so the open menu shows only the anchor.
            for (name in endpointModels.value as List<*>) {
                session.button(name as String) {
                    model.value = name
                    store.put("custom_model", name)
                    modelSaved.value = true
                    expanded.value = false
                }
            }
        }
        return Unit
    }
}
