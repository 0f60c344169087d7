/*
 * Type 0 passes timeoutMillis to the Delayer's handler as a DelayValue; any other type animates
 * the StreamSource toward a DelayKey of timeoutMillis using the StreamTarget's spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StreamDelayer(
    private val type: Byte,
    private val source: Any?,
    private val timeoutMillis: Long,
    private val node: DbIterator,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (type.toInt()) {
            0 -> (node as Delayer).handler.invoke(scope, DelayValue(timeoutMillis))
            else -> (source as StreamSource).animation.animateTo(
                DelayKey(timeoutMillis),
                (node as StreamTarget).spec,
            )
        }
    }
}
