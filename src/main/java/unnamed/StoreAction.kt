package unnamed

import androidx.compose.runtime.MutableState

/** The temperature slider's onValueChange (kind 29): shows the new value; it is stored when the slide ends. */
class StoreAction(private val store: SettingsStore, private val temperature: MutableState<Any?>, private val kind: Byte) : StateProvider {
    override fun invoke(value: Any?): Any? {
        temperature.value = value as Float
        return Unit
    }
}
