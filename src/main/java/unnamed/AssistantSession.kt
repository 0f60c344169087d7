package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.database.ContentObserver
import android.os.Handler
import android.view.accessibility.AccessibilityNodeInfo
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.SwiftSlateApp
import com.welmeza.swiftslate.service.AssistantService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** An AI request: the command's trigger (its statistics key) and its prompt. */
class AssistantRequest(val commandKey: String, val prompt: String)

/** The running session job: the spinner shown while the provider answers. */
class SessionHolder {
    @Volatile var job: Job? = null
}

/** What an AI session ends with. */
sealed class RequestOutcome

/** The text to write. */
class ReplaceResult(val text: String) : RequestOutcome()

/** The provider refused the text (safety filter). */
object ReplaceFailed : RequestOutcome()

/** A message to show; the field was not touched. */
class ErrorResult(val text: String) : RequestOutcome()

/** A message to show after putting the original text back. */
class RestoreResult(val text: String) : RequestOutcome()

/**
 * Asks the provider for the rewrite of [inputText] while [holder]'s job cycles the spinner frames on
 * the service's overlay. [original] is the text ARC puts back on failure.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun runSession(
    service: AssistantService,
    request: AssistantRequest,
    inputText: String,
    holder: SessionHolder,
    node: AccessibilityNodeInfo,
    original: String,
): RequestOutcome {
    val keyManager = (service.applicationContext as SwiftSlateApp).keyManager
    if (!keyManager.keyStatus.hasKeys) return ErrorResult(service.getString(R.string.toast_no_api_key))
    holder.job = CoroutineScope(Dispatchers.Main).launch {
        var frame = 0
        while (true) {
            service.deferredResource.value.handle(AssistantService.SPINNER_FRAMES[frame++ % AssistantService.SPINNER_FRAMES.size])
            delay(150)
        }
    }
    return try {
        ReplaceResult(ApiClient().generate(keyManager, request.prompt, inputText.trim()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = e.message.orEmpty()
        if (StringResources.idFor(message) == R.string.error_safety_blocked) ReplaceFailed else RestoreResult(service.getStringByKey(message))
    }
}

suspend fun setNodeText(service: AssistantService, node: AccessibilityNodeInfo, text: String): Boolean =
    service.setNodeText(node, text)

fun nodeKey(node: AccessibilityNodeInfo): String = AssistantService.nodeKey(node)

/** Stops the session's spinner when the request is cancelled. */
@Suppress("UNUSED_PARAMETER")
suspend fun cancelRequest(holder: SessionHolder, service: AssistantService, job: Job?, node: AccessibilityNodeInfo, original: String) {
    holder.job?.cancelAndJoin()
    holder.job = null
    service.deferredResource.value.hide()
}

fun finishRequest(service: AssistantService, job: Job?, holder: SessionHolder, node: AccessibilityNodeInfo) {
    holder.job?.cancel()
    holder.job = null
    service.deferredResource.value.hide()
    service.onRequestFinished(job, node)
}

fun finishAction(service: AssistantService, job: Job?, node: AccessibilityNodeInfo) = service.onCommandFinished(job, node)

/** Leaves [text] (the field without the trigger) in the field. */
suspend fun copyNodeText(service: AssistantService, node: AccessibilityNodeInfo, text: String): Boolean =
    service.setNodeText(node, text).also { if (it) service.scheduleUpdate(node, text) }

/** Empties the field. */
suspend fun cutNodeText(service: AssistantService, node: AccessibilityNodeInfo): Boolean = copyNodeText(service, node, "")

fun writeClipboard(cm: ClipboardManager, text: String) = cm.setPrimaryClip(ClipData.newPlainText("SwiftSlate", text))

/** Signals [channel] on every change of the observed setting. */
class SettingsObserver(private val channel: Channel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
