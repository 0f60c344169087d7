package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * The endpoint URL field: the text is checked as typed. A valid URL is stored and clears the
 * previous test's models and status; an invalid one shows [notSecureMessage] for an http:// address
 * that is not local or private, [invalidMessage] otherwise. A blank field shows no error.
 */
class EndpointHandler(
    private val notSecureMessage: String,
    private val invalidMessage: String,
    private val tasks: TaskScope,
    private val url: MutableState<Any?>,
    private val endpointModels: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val valid: MutableState<Any?>,
    private val preferences: SharedPreferences,
) : StateProvider {
    override fun invoke(text: Any?): Any? {
        url.value = text
        val trimmed = (text as String).trim()
        val issue = EndpointValidator.validate(trimmed)
        valid.value = issue == EndpointIssue.NONE
        error.value = when (issue) {
            EndpointIssue.NONE, EndpointIssue.EMPTY -> null
            EndpointIssue.INSECURE_HTTP -> notSecureMessage
            else -> invalidMessage
        }
        if (error.value == null) {
            preferences.edit().putString("custom_endpoint", trimmed).apply()
            endpointModels.value = emptyList<String>()
            status.value = null
        }
        return Unit
    }
}
