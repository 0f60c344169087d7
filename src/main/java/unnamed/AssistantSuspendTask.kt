/*
 * Packs four suspend routines behind one invokable object: running an accessibility command,
 * replacing a node's text, adding an item to a repository, and streaming the global animator
 * duration scale. Each public constructor puts its arguments into the shared untyped slots along
 * with a fixed variant number. invoke casts the receiver and the slots back according to that
 * number. Variants 0 and 1 need a CoroutineScope receiver, variant 3 needs a FlowCollector of
 * Float, and variant 2 ignores the receiver.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.runtime.MutableState
import com.welmeza.swiftslate.service.AssistantService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Suspend bodies shared by one class; [variant] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class AssistantSuspendTask private constructor(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val text: Any?,
    private val tail: Any?,
    private val payload: Any?,
    private val context: Any?,
) {

    /**
     * Slot mapping for variant 2: itemsState goes to primary, messageState to secondary,
     * failureMessage to text, loadingState to tail, repository to payload, and value to context.
     */
    constructor(
        failureMessage: String,
        repository: ItemRepository,
        value: String,
        itemsState: MutableState<List<*>>,
        messageState: MutableState<String>,
        loadingState: MutableState<Boolean>,
    ) : this(2, itemsState, messageState, failureMessage, loadingState, repository, value)

    /**
     * Slot mapping for variant 3: uri goes to primary, observer to secondary, channel to text,
     * context to tail, and resolver to payload.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        channel: Channel<Unit>,
        context: Context,
    ) : this(3, uri, observer, channel, context, resolver, null)

    constructor(
        service: AssistantService,
        node: AccessibilityNodeInfo,
        result: RequestOutcome,
        source: String,
    ) : this(1, service, node, source, result, null, null)

    constructor(
        command: Command,
        node: AccessibilityNodeInfo,
        service: AssistantService,
        source: String,
    ) : this(0, service, node, source, command, null, null)

    /**
     * The receiver must match the variant; for example, passing a FlowCollector to variant 0 fails
     * with ClassCastException at the cast.
     */
    suspend operator fun invoke(receiver: Any?) {
        when (variant) {
            0 -> runCommand(receiver as CoroutineScope)
            1 -> run(receiver as CoroutineScope)
            2 -> runCheck()
            else -> runResolver(receiver as FlowCollector<Float>)
        }
    }

    private suspend fun runCommand(scope: CoroutineScope) {
        val service = primary as AssistantService
        val node = secondary as AccessibilityNodeInfo
        // The Job comes from the caller's scope so the completion callback can tell which request
        // ended.
        val job = scope.coroutineContext[Job]
        try {
            withContext(Dispatchers.Main) {
                service.executeCommand(node, text as String, tail as Command)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being reported as a command failure, and finally
            // still runs.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { service.onCommandFailed() }
        } finally {
            // NonCancellable lets the finish callback suspend onto Main even after the job has
            // been cancelled.
            withContext(NonCancellable + Dispatchers.Main) { service.onCommandFinished(job, node) }
        }
    }

    private suspend fun run(scope: CoroutineScope) {
        val service = primary as AssistantService
        val node = secondary as AccessibilityNodeInfo
        val source = text as String
        val job = scope.coroutineContext[Job]
        try {
            // replaceText runs on the caller's dispatcher; only the callbacks switch to Main.
            if (service.replaceText(node, (tail as ReplaceResult).text)) {
                service.lastInput = source
                // The node is remembered by its hashCode as a string, next to the input that
                // produced the replacement.
                service.lastNodeKey = node.hashCode().toString()
            } else {
                withContext(Dispatchers.Main) { service.onReplaceFailed() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { service.onRequestFailed() }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { service.onRequestFinished(job, node) }
        }
    }

    private suspend fun runCheck() {
        val repository = payload as ItemRepository
        // The value passed to the constructor is added on the IO dispatcher.
        val added = withContext(Dispatchers.IO) { repository.add(context as String) }
        // On a failed add, the message state shows failureMessage, loading is cleared, and the
        // list stays unchanged.
        if (!added) {
            (secondary as MutableState<String>).value = text as String
            (tail as MutableState<Boolean>).value = false
        } else {
            val itemsState = primary as MutableState<List<*>>
            // On success, the whole list is reloaded on IO and then assigned to the state.
            itemsState.value = withContext(Dispatchers.IO) { repository.getAll() }
        }
    }

    private suspend fun runResolver(collector: FlowCollector<Float>) {
        val resolver = payload as ContentResolver
        val observer = secondary as SettingsObserver
        val context = tail as Context
        // false means only changes to this exact URI notify the observer, not changes to its
        // descendants.
        resolver.registerContentObserver(primary as Uri, false, observer)
        try {
            // Every change signal re-reads the current animator scale.
            for (ignored in text as Channel<Unit>) {
                // Falls back to 1f when the setting is absent.
                collector.emit(
                    Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                )
            }
        } finally {
            // The observer is unregistered whether the channel closes or collection is cancelled.
            resolver.unregisterContentObserver(observer)
        }
    }
}
