/*
 * Restores a node's text to the saved input when the saved node key matches this node, reports the
 * outcome by toast, and always finishes through onUndoFinished.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.service.AssistantService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

suspend fun AssistantService.undoLastReplacement(info: AccessibilityNodeInfo, replacedText: String) {
    // Taken before the try so the finally block can still pass this job on after cancellation.
    val job = coroutineContext[Job]
    try {
        val savedInput = lastInput
        val savedNodeKey = lastNodeKey

        // The key is the node's hash as a string, so input saved from another node is refused.
        if (savedInput == null || savedNodeKey != info.hashCode().toString()) {
            showToast(17)
            showToastAsync(getString(R.string.toast_nothing_to_undo))
            return
        }

        val restored = setNodeText(info, savedInput)

        if (restored) {
            // Leaves replacedText as what a later undo would restore.
            lastInput = replacedText
            showToast(16)
        } else {
            showToast(17)
            showToastAsync(getString(R.string.toast_undo_failed))
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as a failed undo.
        throw e
    } catch (e: Exception) {
        showToastAsync(getString(R.string.toast_undo_failed))
    } finally {
        // Cleanup runs on the main thread, even when the coroutine was cancelled
        withContext(NonCancellable + Dispatchers.Main) {
            onUndoFinished(job, info)
        }
    }
}
