package unnamed

import androidx.compose.runtime.MutableState

/** A dropdown's onExpandedChange (kinds 7 and 8): opens or closes it. */
class StateUpdater(private val expanded: MutableState<Any?>, private val kind: Byte) : StateProvider {
    override fun invoke(open: Any?): Any? {
        expanded.value = open as Boolean
        return Unit
    }
}
