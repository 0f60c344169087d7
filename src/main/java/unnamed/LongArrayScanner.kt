/*
 * Emits each element of sourceHolder's set whose metadata byte marks a used slot, walking the
 * metadata one long at a time and storing the element's index in slotHolder.index just before each
 * emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LongArrayScanner(
    private val sourceHolder: SourceHolder,
    private val slotHolder: SlotHolder,
) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        val metadata = sourceHolder.set.metadata
        val last = metadata.size - 2
        // Metadata with fewer than two longs emits nothing.
        if (last < 0) return
        var i = 0
        while (true) {
            val w = metadata[i]
            // Each long packs eight one-byte slot markers; a byte below 0x80 marks a used slot
            if (((w.inv() shl 7) and w and -9187201950435737472L) !=
                -9187201950435737472L) {
                // This gives 8 while i < last, because the inverse of a negative difference has a
                // clear sign bit; at i == last it gives 7.
                val bitCount = 8 - ((i - last).inv() ushr 31)
                var j = 0
                var bits = w
                while (j < bitCount) {
                    if ((bits and 255L) < 128L) {
                        slotHolder.index = (i shl 3) + j
                        collector.emit(sourceHolder.set.elements[slotHolder.index])
                    }
                    bits = bits shr 8
                    j++
                }
                if (bitCount != 8) return
            }
            if (i == last) break else i++
        }
    }
}
