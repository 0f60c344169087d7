/*
 * HTTP clients for chat providers: an OpenAI-style client for Groq and custom endpoints, and a
 * Gemini client. Both build addresses through providerUrl and send through httpCall. Any non-2xx
 * reply becomes an exception worded by httpFailure. Key checks and model lists run on the IO
 * dispatcher and return a Result. chat and generateContent block the caller and either return the
 * trimmed reply or throw.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal const val GEMINI_BASE = "https://generativelanguage.googleapis.com"
/**
 * The base already ends in /v1, so paths such as /chat/completions are appended straight after it.
 */
internal const val GROQ_BASE = "https://api.groq.com/openai/v1"

/** With the system property swiftslate.api.base set, it replaces the scheme and host of the Gemini and Groq addresses. */
internal fun providerUrl(url: String): String {
    // Trailing slashes are dropped so the suffix, which starts with a slash, is not doubled. An
    // unset property gives an empty base, and the address passes through unchanged.
    val base = System.getProperty("swiftslate.api.base")?.trimEnd('/').orEmpty()
    if (base.isEmpty()) return url
    // Groq is matched by host alone, so its path is kept: with base B, GROQ_BASE + "/models"
    // becomes B + "/openai/v1/models". Custom endpoints match neither prefix and are returned as
    // they are.
    for (host in listOf(GEMINI_BASE, "https://api.groq.com")) {
        if (url.startsWith(host)) return base + url.substring(host.length)
    }
    return url
}

/**
 * Holds the status code and the body text, error replies included, so callers decide from the
 * code.
 */
class FetchResult(@JvmField val code: Int, @JvmField val body: String)

/** A GET, or a POST of [body] as JSON, with 15 s timeouts; the body of any status is returned. */
internal fun httpCall(url: String, bearer: String?, body: JSONObject?): FetchResult {
    /**
     * A malformed address throws here, before the try, so there is no connection to disconnect.
     */
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        // A null or blank bearer sends no Authorization header. Gemini passes null and puts its
        // key in the query instead.
        if (!bearer.isNullOrBlank()) connection.setRequestProperty("Authorization", "Bearer $bearer")
        if (body != null) {
            // Without a body the connection keeps its default GET.
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
        }
        val code = connection.responseCode
        // Only 2xx replies are read from inputStream, which throws for error statuses; other
        // replies go through ApiErrors.readErrorBody.
        val text = if (code in 200..299) connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } else ApiErrors.readErrorBody(connection)
        return FetchResult(code, text)
    } finally {
        // Runs even when reading throws, so the connection is released on every path.
        connection.disconnect()
    }
}

/** The error of a non-2xx answer, worded as ModelListLoader words them. */
internal fun httpFailure(code: Int, body: String): Exception {
    val message = ApiErrors.extractMessage(body)
    return Exception(when {
        // A sign-in hint or the phrase "not currently signed in" marks a sign-in wall, not a bad
        // key; it gets the signin_required prefix.
        code == 401 || code == 403 ->
            if (ApiErrors.signinHint(body) != null || message.contains("not currently signed in", true)) {
                "signin_required: " + message.ifEmpty { "server sign-in required" }
            } else {
                message.ifEmpty { "Invalid API key" }
            }
        code == 429 -> "Rate limited. Please try again later."
        // For example, 503 with the message "overloaded" gives "Error 503: Server error:
        // overloaded"; without a message it gives just "Error 503: Server error".
        code >= 500 -> "Error $code: Server error" + (if (message.isEmpty()) "" else ": $message")
        else -> "Error $code: " + message.ifEmpty { "Unexpected error" }
    })
}

private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

/**
 * Rounds the float noise away: 0.7f times 10 is about 7.0000005, Math.round gives 7, and dividing
 * by 10.0 sends 0.7.
 */
private fun oneDecimal(temperature: Float): Double = Math.round(temperature * 10) / 10.0

/** Unwraps ModelListLoader's boxed result: a value, or a failure holding the exception. */
@Suppress("UNCHECKED_CAST")
private fun <T> loaderResult(boxed: Any?): Result<T> {
    // The loader must return a BoxedResult. A FailureResult inside becomes a failed Result;
    // anything else is cast unchecked to T.
    val value = (boxed as BoxedResult).value
    return if (value is FailureResult) Result.failure(value.exception) else Result.success(value as T)
}

/** The OpenAI-compatible client: Groq and custom endpoints. */
class OpenAiClient {
    /** Checks the key against [baseUrl]/models. */
    suspend fun validateKey(key: String, baseUrl: String): Result<*> = withContext(Dispatchers.IO) {
        // providerUrl is applied here, so the loader receives the already redirected base.
        loaderResult<Any>(ModelListLoader(providerUrl(baseUrl), key, this@OpenAiClient, null).invokeSuspend(Unit))
    }

    /** The model names [baseUrl] lists (Groq by default). */
    suspend fun listModels(apiKey: String, baseUrl: String = GROQ_BASE): Result<List<String>> = withContext(Dispatchers.IO) {
        loaderResult<List<String>>(ModelListLoader(providerUrl(baseUrl), this@OpenAiClient, apiKey, null).invokeSuspend(Unit))
    }

    companion object {
        @JvmStatic
        fun fetch(url: String, apiKey: String): FetchResult = httpCall(url, apiKey, null)

        @JvmStatic
        fun isReachable(url: String, apiKey: String): Boolean =
            try { fetch(url, apiKey).code in 200..299 } catch (_: Exception) { false }

        /** chat/completions with the prompt as the system message and the text as the user's. */
        fun chat(baseUrl: String, apiKey: String, model: String, temperature: Float, prompt: String, text: String): String {
            val messages = JSONArray()
                .put(JSONObject().put("role", "system").put("content", prompt))
                .put(JSONObject().put("role", "user").put("content", text))
            val body = JSONObject().put("model", model).put("temperature", oneDecimal(temperature)).put("messages", messages)
            // Trailing slashes are trimmed first, so a base ending in / does not produce
            // //chat/completions.
            val result = httpCall(providerUrl(baseUrl.trimEnd('/')) + "/chat/completions", apiKey, body)
            if (result.code !in 200..299) throw httpFailure(result.code, result.body)
            // Only the first choice is read. A missing or empty choices array is an error, not an
            // empty reply.
            val choice = JSONObject(result.body).optJSONArray("choices")?.optJSONObject(0)
                ?: throw Exception("No choices found in response")
            if (choice.optString("finish_reason") == "content_filter") throw Exception("Blocked by content_filter")
            // A missing message or content, or content that is only whitespace, ends as "Empty
            // response".
            return choice.optJSONObject("message")?.optString("content").orEmpty().trim()
                .ifEmpty { throw Exception("Empty response") }
        }
    }
}

class GeminiClient {
    /** Checks the key by listing the models. */
    suspend fun validateKey(key: String): Result<*> = withContext(Dispatchers.IO) {
        // Any failure while listing the models becomes the failed Result; on success the Result
        // carries "Valid".
        runCatching { models(key); "Valid" }
    }

    /** The models that support generateContent, without the "models/" prefix. */
    suspend fun listModels(key: String): Result<List<String>> = withContext(Dispatchers.IO) {
        runCatching {
            // A reply without a models array yields an empty list, not a failure.
            val models = models(key).optJSONArray("models") ?: JSONArray()
            (0 until models.length()).map { models.getJSONObject(it) }.filter { model ->
                val methods = model.optJSONArray("supportedGenerationMethods")
                // A model that lists no methods is kept; one that lists them must include
                // generateContent.
                methods == null || (0 until methods.length()).any { methods.optString(it) == "generateContent" }
            }.map { it.optString("name").removePrefix("models/") }.filter { it.isNotEmpty() }
        }
    }

    companion object {
        private fun models(key: String): JSONObject {
            // The key is URL-encoded into the query, and no bearer is sent.
            val result = httpCall(providerUrl("$GEMINI_BASE/v1beta/models?key=" + encode(key)), null, null)
            if (result.code !in 200..299) throw httpFailure(result.code, result.body)
            return JSONObject(result.body)
        }

        /** generateContent with the prompt as the system instruction and the text as the user's turn. */
        fun generateContent(apiKey: String, model: String, temperature: Float, prompt: String, text: String): String {
            val body = JSONObject()
                .put("systemInstruction", JSONObject().put("parts", JSONArray().put(JSONObject().put("text", prompt))))
                .put("contents", JSONArray().put(JSONObject().put("role", "user")
                    .put("parts", JSONArray().put(JSONObject().put("text", text)))))
                .put("generationConfig", JSONObject().put("temperature", oneDecimal(temperature)))
            // A model given as models/x is stripped first, so the path is models/x:generateContent
            // and not models/models/x.
            val url = "$GEMINI_BASE/v1beta/models/" + encode(model.removePrefix("models/")) + ":generateContent?key=" + encode(apiKey)
            val result = httpCall(providerUrl(url), null, body)
            if (result.code !in 200..299) throw httpFailure(result.code, result.body)
            val json = JSONObject(result.body)
            // Checked before the candidates, so a blocked prompt reports its reason instead of "No
            // candidates found".
            val blocked = json.optJSONObject("promptFeedback")?.optString("blockReason").orEmpty()
            if (blocked.isNotEmpty()) throw Exception("Blocked by safety: $blocked")
            val candidate = json.optJSONArray("candidates")?.optJSONObject(0) ?: throw Exception("No candidates found")
            val parts = candidate.optJSONObject("content")?.optJSONArray("parts") ?: JSONArray()
            // All text parts of the first candidate are joined with no separator: parts "Hel" and
            // "lo" give "Hello".
            val reply = (0 until parts.length()).joinToString("") { parts.getJSONObject(it).optString("text") }.trim()
            if (reply.isNotEmpty()) return reply
            val reason = candidate.optString("finishReason")
            // An empty reply names SAFETY or RECITATION when the candidate stopped for one of
            // them; any other reason gives "Empty response".
            throw Exception(if (reason == "SAFETY" || reason == "RECITATION") "finish_reason: $reason" else "Empty response")
        }
    }
}
