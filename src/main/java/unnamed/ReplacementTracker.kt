package unnamed

import java.util.concurrent.atomic.AtomicReference

/** How a text change relates to the last AI replacement. */
sealed interface ReplacementEcho

/** The editor reported the service's own write. */
object SelfEcho : ReplacementEcho

/** An ordinary edit. */
object NoEcho : ReplacementEcho

/** The editor inserted the replacement after the original; [text] is the field as it should be. */
class AppendedEcho(val text: String) : ReplacementEcho

/** One AI replacement: the input, its result, the app it was written to and when (elapsedRealtime). */
class ReplacementRecord(val original: String, val replacement: String, val packageName: String?, val timestamp: Long)

object ReplacementTracker {
    val lastReplacement = AtomicReference<ReplacementRecord?>(null)
}
