/*
 * Draws the provider dropdown. The current provider is the first item, which dropdownBox turns
 * into the open/close anchor. While the menu is open, one button follows per ProviderTypes entry,
 * and a pick shows it, saves it as provider_type and closes the menu.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** The provider dropdown's content: the chosen provider, then, while open, one item per provider. */
class ProviderContent(
    private val provider: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val store: SettingsStore,
    private val preferences: SharedPreferences,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val session = composer as ComposerImpl
        session.text(provider.value as String)
        if (expanded.value == true) {
            for (type in ProviderTypes.all) {
                session.button(type) {
                    provider.value = type
                    store.put("provider_type", type)
                    expanded.value = false
                }
            }
        }
        return Unit
    }
}
