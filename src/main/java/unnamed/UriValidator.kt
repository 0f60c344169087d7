/*
 * Checks a Uri on the IO dispatcher and writes the outcome to a status message and a valid flag.
 * Mode 0 counts the check as passed when UriCheck returns without throwing; any other mode reads
 * the Uri's text and asks checker.isValid.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriValidator(
    private val mode: Byte,
    private val checker: UriChecker,
    private val validMessage: String,
    private val invalidMessage: String,
    private val context: Context,
    private val uri: Uri,
    private val statusFlow: MutableState<String>,
    private val validFlow: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                try {
                    withContext(Dispatchers.IO) { UriCheck(context, uri, checker) }
                    statusFlow.value = validMessage
                    validFlow.value = true
                } catch (_: Exception) {
                    statusFlow.value = invalidMessage
                    validFlow.value = false
                }
            }
            else -> {
                try {
                    val content = withContext(Dispatchers.IO) { UriReadText(context, uri) }
                    if (checker.isValid(content)) {
                        statusFlow.value = validMessage
                        validFlow.value = true
                    } else {
                        statusFlow.value = invalidMessage
                        validFlow.value = false
                    }
                } catch (_: Exception) {
                    statusFlow.value = invalidMessage
                    validFlow.value = false
                }
            }
        }
    }
}
