/*
 * Runs one clipboard command (copy, cut, paste or replace) against an accessibility node for the
 * assistant service. run dispatches on the command's action, rethrows cancellation, and turns any
 * other exception into a failure toast. Whatever happens, finishAction runs on the main thread.
 * Copy and cut reject blank text, do the node operation on the main thread, then update the
 * service's stored text and the system clipboard, show a toast and record the action in stats.
 */
package unnamed

import android.content.ClipboardManager
import android.view.accessibility.AccessibilityNodeInfo
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.service.AssistantService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class ClipboardActionRunner(
    private val service: AssistantService,
    private val nodeInfo: AccessibilityNodeInfo,
    private val clipboardManager: ClipboardManager,
    private val clipboardText: String,
    private val request: Command,
) {
    suspend fun run(scope: CoroutineScope) {
        // Read from the caller's scope so finishAction can be handed the job that owns this run.
        val parentJob = scope.coroutineContext[Job]
        try {
            // An action outside these four does nothing but still reaches the cleanup in finally.
            when (request.action) {
                "copy" -> copySelection()
                "cut" -> cutSelection()
                "paste" -> service.replaceWithCommand(nodeInfo, clipboardText, clipboardText, request)
                "replace" -> service.replaceWithCommand(nodeInfo, clipboardText, "", request)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates rather than being reported as a clipboard
            // failure.
            throw e
        } catch (e: Exception) {
            service.showToastAsync(service.getString(R.string.toast_clipboard_failed))
        } finally {
            // Cleanup runs on the main thread even when the action was cancelled
            withContext(NonCancellable + Dispatchers.Main) {
                finishAction(service, parentJob, nodeInfo)
            }
        }
    }

    private suspend fun copySelection() {
        // Whitespace-only text such as "  " trims to empty and is rejected, while copyNodeText
        // still receives the untrimmed text.
        val selected = clipboardText.trim()
        if (selected.isEmpty()) {
            service.showToast(17)
            service.showToastAsync(service.getString(R.string.toast_nothing_to_copy))
            return
        }
        val copied = withContext(Dispatchers.Main) {
            copyNodeText(service, nodeInfo, clipboardText)
        }
        if (!copied) {
            service.showToast(17)
            service.showToastAsync(service.getString(R.string.toast_replace_failed))
            return
        }
        // The trimmed value, not the raw text, becomes the service's remembered clipboard text.
        service.clipboardText = selected
        withContext(Dispatchers.Main) { writeClipboard(clipboardManager, selected) }
        service.showToast(16)
        service.showToastAsync(service.getString(R.string.toast_copied))
        service.statsManager.recordAction(request.action)
    }

    private suspend fun cutSelection() {
        val selected = clipboardText.trim()
        if (selected.isEmpty()) {
            service.showToast(17)
            service.showToastAsync(service.getString(R.string.toast_nothing_to_cut))
            return
        }
        val cut = withContext(Dispatchers.Main) {
            cutNodeText(service, nodeInfo)
        }
        if (!cut) {
            service.showToast(17)
            service.showToastAsync(service.getString(R.string.toast_replace_failed))
            return
        }
        service.clipboardText = selected
        // Unlike copy, cut also keeps the untrimmed input and the node's key on the service.
        service.lastInput = clipboardText
        service.lastNodeKey = AssistantService.nodeKey(nodeInfo)
        withContext(Dispatchers.Main) { writeClipboard(clipboardManager, selected) }
        service.showToast(16)
        service.showToastAsync(service.getString(R.string.toast_cut))
        service.statsManager.recordAction(request.action)
    }

}
