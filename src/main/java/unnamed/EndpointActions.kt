/*
 * Starts an endpoint test when the button is clicked. It marks the test as running and clears the
 * last status, then launches a QuotaStatusCollector on the screen's TaskScope, passing it the
 * shared untyped states cast to their real types.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** The custom endpoint's test button: lists the endpoint's models with the current key (QuotaStatusCollector). */
@Suppress("UNCHECKED_CAST")
class EndpointActions(
    private val store: SettingsStore,
    private val tasks: TaskScope,
    private val testing: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val openAi: OpenAiClient,
    private val keys: MutableState<Any?>,
    private val url: MutableState<Any?>,
    private val emptyMessage: String,
    private val countFormat: String,
    private val endpointModels: MutableState<Any?>,
    private val succeeded: MutableState<Any?>,
    private val menuExpanded: MutableState<Any?>,
    private val failMessage: String,
    private val genericMessage: String,
) : EffectBlock, () -> Unit {
    override fun invoke() {
        // Set before the launch so the busy state shows at once, not only once the coroutine first
        // runs.
        testing.value = true
        // Clears the previous result so an old message does not stay beside the new test.
        status.value = null
        tasks.launch {
            // The casts are unchecked, so each state must already hold the type named here (a
            // String URL, a list of keys, Booleans for flags) or the collector fails when it reads
            // one.
            QuotaStatusCollector(
                openAi, url as MutableState<String>, keys as MutableState<List<String>>, testing as MutableState<Boolean>,
                emptyMessage, countFormat, endpointModels as MutableState<List<String>>, status as MutableState<String>,
                succeeded as MutableState<Boolean>, menuExpanded as MutableState<Boolean>, failMessage, genericMessage,
            ).invoke()
        }
    }
}
