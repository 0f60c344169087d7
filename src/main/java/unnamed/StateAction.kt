package unnamed

import androidx.compose.runtime.MutableState

/** A model picker's dismiss (kinds 14 and 15): closes the picker. */
class StateAction(private val shown: MutableState<Any?>, private val kind: Byte) : EffectBlock, () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}
