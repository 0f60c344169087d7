package unnamed

/*
 * Stand-ins for the Compose semantics pieces FloatStateMapper reads: a node's owner (FloatSource)
 * with its semantics node (holder) and configuration, the scroll action and axis-range keys, and
 * an Offset packed in a Long (DelayValue: x in the high 32 bits, y in the low 32 bits).
 */

class FloatSource(@JvmField val holder: Node) {
    class Node(@JvmField val config: SemanticsReceiver)
}

object GlobalKeys {
    @JvmField
    val offsetAction = SemanticsKey("ScrollByOffset")
}

object QualifierKeys {
    @JvmField
    val infoKey = SemanticsKey("VerticalScrollAxisRange")
}

class DelayValue(@JvmField val packed: Long)
