package unnamed

/**
 * Caches the last horizontal position looked up for an offset, or accumulates
 * the values returned by a [DeltaConsumer].
 */
class CaretOffsetTracker {
    var cachedValue: Float = 0f
    var cachedKey: Int
    val source: Any

    constructor(layout: TextLayoutSource) {
        source = layout
        // -1 never equals a key built from a non-negative position, so the first lookup always
        // measures.
        cachedKey = -1
    }

    constructor(cachedKey: Int, consumer: DeltaConsumer) {
        this.cachedKey = cachedKey
        source = consumer
    }

    fun measureOffset(position: Int, classLeading: Boolean, memoize: Boolean, leading: Boolean): Float {
        val layout = source as TextLayoutSource
        // Offsets on a line's start or end are cached apart from the rest.
        val onLineBoundary = if (classLeading) {
            val line = lineForOffset(layout.androidLayout, position, classLeading)
            val lineStart = layout.androidLayout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            position == lineStart || position == lineEnd
        } else {
            false
        }
        // Two low bits mark leading and line boundary. For example, position 5, leading and not on
        // a boundary gives 5*4+1 = 21.
        val key = (position * 4) + when (leading) {
            true -> if (onLineBoundary) 0 else 1
            else -> if (onLineBoundary) 2 else 3
        }
        // A cache hit returns the stored value even when memoize is false.
        if (cachedKey == key) return cachedValue
        val offset = if (leading) layout.primaryHorizontal(position, classLeading)
        else layout.secondaryHorizontal(position, classLeading)
        if (memoize) {
            cachedKey = key
            cachedValue = offset
        }
        return offset
    }

    suspend fun accumulateAsync(offset: Float) {
        val consumer = source as DeltaConsumer
        // The returned delta is summed into cachedValue rather than replacing it.
        cachedValue += consumer.consume(offset)
    }
}
