/*
 * Maps a value by a type byte: type 0 sends it as a y offset through the offset action in the
 * holder's config and returns the resulting y, while any other type adds scale to an Animatable's
 * value, floored at zero, and returns Unit.
 */
package unnamed

class FloatStateMapper(
    private val type: Byte,
    private val source: Any,
    private var scale: Float,
) {
    suspend operator fun invoke(value: Any?): Any {
        return when (type.toInt()) {
            0 -> {
                val owner = source as FloatSource
                val config = owner.holder.config
                @Suppress("UNCHECKED_CAST")
                val action = checkNotNull(
                    config.entries.get(GlobalKeys.offsetAction) as (suspend (DelayValue) -> DelayValue)?
                )
                owner.holder.config.require(QualifierKeys.infoKey)
                val offsetY = (value as Number).toFloat()
                // x and y packed into one long: x in the high 32 bits, y in the low 32 bits
                val packed = (0f.toRawBits().toLong() shl 32) or
                    (offsetY.toRawBits().toLong() and 0xffffffffL)
                val result = action(DelayValue(packed))
                // Only the low 32 bits are read back, so any x the action returns is dropped.
                Float.fromBits((result.packed and 0xffffffffL).toInt())
            }
            else -> {
                val holder = source as Animatable
                val newValue = (holder.current() as Number).toFloat() + scale
                // For example, current 0.3 with scale -0.5 gives -0.2, which is stored as 0.
                holder.update(if (newValue < 0f) 0f else newValue)
                Unit
            }
        }
    }
}
