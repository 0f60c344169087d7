/*
 * Runs one assistant request against an accessibility input node under a 90-second timeout and
 * applies its outcome to that node. runSession returns a result and may leave a session job in the
 * SessionHolder, which is cancelled and joined before the result is acted on. Replace results
 * write new text, while failures, timeouts and errors write inputText back and show a toast. The
 * cancellation branch and the finally block switch to Main under NonCancellable, so cancelRequest
 * and finishRequest still run after the caller's job is cancelled.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.service.AssistantService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun CoroutineScope.assistantRequestCoroutine(
    service: AssistantService,
    request: AssistantRequest,
    inputNode: AccessibilityNodeInfo,
    inputText: String
) {
    // Captured before any work so that cancelRequest and finishRequest receive the caller's Job;
    // it is null if the context holds no Job.
    val sessionCancel = coroutineContext[Job]
    val sessionJob = SessionHolder()

    try {
        val result = withTimeout(90_000L) {
            runSession(service, request, inputText, sessionJob, inputNode, inputText)
        }
        // Read before the job is cancelled, because cancelAndJoin does not clear the field. The
        // RestoreResult branch uses it to tell whether a job was still running.
        val generating = sessionJob.job !== null
        // Joining makes sure the session job has stopped before the node text is set.
        sessionJob.job?.cancelAndJoin()
        sessionJob.job = null
        when (result) {
            is ReplaceResult -> {
                val replaced = setNodeText(service, inputNode, result.text)
                if (replaced) {
                    service.lastInput = inputText
                    service.lastNodeKey = nodeKey(inputNode)
                    service.showToast(16)
                    service.statsManager.recordUsage(request.commandKey)
                } else {
                    // When the new text cannot be set, this write puts inputText back in the
                    // field.
                    setNodeText(service, inputNode, inputText)
                    service.showToast(17)
                    service.showToastAsync(service.getString(R.string.toast_replace_failed))
                }
            }
            is ReplaceFailed -> {
                setNodeText(service, inputNode, inputText)
                service.showToast(17)
                service.showToastAsync(service.getString(R.string.error_safety_blocked))
            }
            is ErrorResult -> {
                service.showToastAsync(result.text)
            }
            is RestoreResult -> {
                // The original text only needs restoring when a session job was running
                val restored = !generating || setNodeText(service, inputNode, inputText)
                service.showToast(17)
                if (restored) {
                    service.showToastAsync(result.text)
                } else {
                    service.showToastAsync(service.getString(R.string.toast_restore_failed) + "\n" + result.text)
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        sessionJob.job?.cancelAndJoin()
        // A restore that throws counts as false, so the timeout message is still shown, with the
        // restore-failure text in front of it.
        val restored = try {
            setNodeText(service, inputNode, inputText)
        } catch (restoreError: Exception) {
            false
        }
        if (restored) {
            service.showToastAsync(service.getString(R.string.toast_request_timed_out))
        } else {
            service.showToastAsync(service.getString(R.string.toast_restore_failed) + "\n" + service.getString(R.string.toast_request_timed_out))
        }
    } catch (e: CancellationException) {
        withContext(Dispatchers.Main + NonCancellable) {
            cancelRequest(sessionJob, service, sessionCancel, inputNode, inputText)
        }
        // Rethrown so that cancellation reaches the caller.
        throw e
    } catch (e: Exception) {
        sessionJob.job?.cancelAndJoin()
        val restored = try {
            setNodeText(service, inputNode, inputText)
        } catch (restoreError: Exception) {
            false
        }
        // The exception message is used as a key for getStringByKey, and a null message falls back
        // to "Unknown error".
        val s = service.getStringByKey(e.message ?: "Unknown error")
        val message = if (restored) {
            s
        } else {
            service.getString(R.string.toast_restore_failed) + "\n" + s
        }
        service.showToastAsync(message)
    } finally {
        withContext(Dispatchers.Main + NonCancellable) {
            finishRequest(service, sessionCancel, sessionJob, inputNode)
        }
    }

}
