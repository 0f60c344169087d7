/*
 * Fetches the quota list on the IO dispatcher, clears the busy flag, then publishes the items, a
 * message and the expanded flag for either outcome.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuotaStatusCollector(
    private val scope: OpenAiClient,
    private val stateFlow: MutableState<String>,
    private val loadingFlow: MutableState<List<String>>,
    private val busyFlow: MutableState<Boolean>,
    private val emptyMessage: String,
    private val listCount: String,
    private val itemsFlow: MutableState<List<String>>,
    private val messageFlow: MutableState<String>,
    private val expandedFlow: MutableState<Boolean>,
    private val flyoutSpecFlow: MutableState<Boolean>,
    private val failMessage: String,
    private val genericMessage: String,
) {
    suspend operator fun invoke() {
        // fetchQuota receives stateFlow and loadingFlow, and its Result picks the branch below.
        val result = withContext(Dispatchers.IO) { fetchQuota(scope, stateFlow, loadingFlow) }
        // Busy is cleared before either branch, so it drops on both success and failure.
        busyFlow.value = false
        result
            .onSuccess { items ->
                if (items.isEmpty()) {
                    itemsFlow.value = emptyList()
                    messageFlow.value = emptyMessage
                    expandedFlow.value = false
                } else {
                    itemsFlow.value = items
                    // flyoutSpecFlow is reset only when the list is non-empty.
                    flyoutSpecFlow.value = false
                    // listCount is used as a format string with the item count as its one
                    // argument.
                    messageFlow.value = listCount.format(items.size)
                    expandedFlow.value = true
                }
            }
            .onFailure { error ->
                itemsFlow.value = emptyList()
                // A null error message counts as empty, so it gets genericMessage.
                messageFlow.value = if ("signin_required" in (error.message ?: "")) {
                    failMessage
                } else {
                    genericMessage
                }
                expandedFlow.value = false
            }
    }
}
