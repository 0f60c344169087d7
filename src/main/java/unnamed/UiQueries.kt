package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

/** The models the endpoint in [urlState] lists, asked with the first stored key in [keysState]. */
suspend fun fetchQuota(client: OpenAiClient, urlState: MutableState<String>, keysState: MutableState<List<String>>): Result<List<String>> =
    client.listModels(keysState.value.firstOrNull().orEmpty(), urlState.value.trim())

/** A backup is valid when it holds commands the app can read back. */
class UriChecker {
    fun isValid(content: String): Boolean = CommandManager.parseCommands(content) != null
}

/** Throws unless the file at [uri] passes [checker]. */
fun UriCheck(context: Context, uri: Uri, checker: UriChecker) {
    require(checker.isValid(UriReadText(context, uri))) { "Not a valid backup" }
}

/** The UTF-8 text at [uri] (AssistantCoroutine kind 5). */
fun UriReadText(context: Context, uri: Uri): String =
    AssistantCoroutine(context, uri, null, 5.toByte()).invokeSuspend(Unit) as String

/** (service enabled, stored key count, service died) (AssistantCoroutine kind 2). */
@Suppress("UNCHECKED_CAST")
fun usageQuery(context: Context, repo: ChatRepository): Triple<Boolean, Int, Boolean> =
    AssistantCoroutine(context, repo, null, 2.toByte()).invokeSuspend(Unit) as Triple<Boolean, Int, Boolean>
