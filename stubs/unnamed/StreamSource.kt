package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * Stand-ins for the drag pieces StreamDelayer reads: a modifier node (DbIterator) that is either
 * the holder of a drag-stop handler (Delayer) or of an animation spec (StreamTarget), the source
 * whose Animatable is animated, and an Offset packed in a Long (DelayKey, as DelayValue).
 */

open class DbIterator

class Delayer(@JvmField val handler: suspend (CoroutineScope, DelayValue) -> Unit) : DbIterator()

class StreamTarget(@JvmField val spec: Any?) : DbIterator()

class StreamSource(@JvmField val animation: Animatable)

class DelayKey(@JvmField val packed: Long)
