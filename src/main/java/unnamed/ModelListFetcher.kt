/*
 * Checks a key typed into inputState against the chosen provider and, if it passes, stores it and
 * reloads the model list. Provider settings come from preferences, and validation goes to the
 * OpenAI-style client for groq or custom, or to the Gemini client otherwise. Repository calls run
 * on Dispatchers.IO. Results reach the UI only through the shared states: each exit clears
 * loadingState, sets statusState and sets doneState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelListFetcher(
    private val successStatus: String,
    private val invalidStatus: String,
    private val copiedStatus: String,
    private val context: Context,
    private val signinRequiredMessage: String,
    private val endpointNeedsV1Message: String,
    private val inputState: MutableState<String>,
    private val repository: ChatRepository,
    private val loadingState: MutableState<Boolean>,
    private val statusState: MutableState<String>,
    private val doneState: FlagController,
    private val preferences: SharedPreferences,
    private val emptyEndpointMessage: String,
    private val openAiClient: OpenAiClient,
    private val geminiClient: GeminiClient,
    private val modelsState: MutableState<List<String>>,
    private val defaultErrorMessage: String
) {
    suspend operator fun invoke() {
        val key = inputState.value.trim()
        // A trimmed key already in the list from loadModels is saved again and reported as
        // success, with no network check.
        if ((withContext(Dispatchers.IO) { repository.loadModels(null) } as List<String>).contains(key)) {
            loadingState.value = false
            withContext(Dispatchers.IO) { repository.saveKey(key, null) }
            statusState.value = successStatus
            doneState.setFlag(false)
            return
        }

        val type = preferences.getString("provider_type", null)
        // A missing provider_type, or one not in ProviderTypes.all such as "foo", falls back to
        // "gemini".
        val provider = if (type != null && ProviderTypes.all.contains(type)) type else "gemini"
        val endpoint = (preferences.getString("custom_endpoint", "") ?: "").trim()
        // Only the custom provider needs a stored endpoint, because groq uses a fixed base URL and
        // gemini none.
        if (provider == "custom" && endpoint.isBlank()) {
            loadingState.value = false
            statusState.value = emptyEndpointMessage
            doneState.setFlag(false)
            return
        }

        val result = when {
            provider == "groq" -> openAiClient.validateKey(key, "https://api.groq.com/openai/v1")
            provider == "custom" -> openAiClient.validateKey(key, endpoint)
            else -> geminiClient.validateKey(key)
        }

        loadingState.value = false
        if (result.isFailure) {
            val msg = result.exceptionOrNull()?.message ?: ""
            // Known markers in the failure message map to fixed texts. Any other message is shown
            // with secrets masked, and a null or empty message becomes defaultErrorMessage.
            val status = when {
                msg.contains("signin_required") -> signinRequiredMessage
                msg.contains("endpoint_needs_v1") -> endpointNeedsV1Message
                else -> {
                    // Mask secrets before the error text is shown
                    val sanitized = Redaction.secretPattern.replace(msg, "***")
                    sanitized.ifEmpty { defaultErrorMessage }
                }
            }
            statusState.value = status
            doneState.setFlag(false)
            return
        }

        // Passing validation is not enough: if addKey returns false, invalidStatus is shown.
        val ok = withContext(Dispatchers.IO) { repository.addKey(key, null) } as Boolean
        if (!ok) {
            statusState.value = invalidStatus
            doneState.setFlag(false)
            return
        }

        // This success path is the only one that passes true to doneState.setFlag.
        val models = withContext(Dispatchers.IO) { repository.loadModels(null) } as List<String>
        modelsState.value = models
        inputState.value = ""
        statusState.value = copiedStatus
        doneState.setFlag(true)
        // Replace the clipboard contents with an empty clip
        val cm = context.getSystemService("clipboard") as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("", ""))
    }
}
