/*
 * Saves the slider's temperature once a drag ends, so preferences are written once per slide
 * rather than on every step.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** The temperature slider's onValueChangeFinished (kind 26): stores the temperature. */
class PreferenceAction(private val preferences: SharedPreferences, private val temperature: MutableState<Any?>, private val kind: Byte) :
    EffectBlock, () -> Unit {
    override fun invoke() {
        preferences.edit().putFloat("temperature", temperature.value as Float).apply()
    }
}
