/*
 * Turns a provider's failed HTTP answer into text and checks custom endpoints. readErrorBody
 * supplies the body that extractMessage and signinHint parse. validate returns an EndpointIssue,
 * and ApiClient refuses any endpoint whose issue is not NONE.
 */
package unnamed

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URI

/** Reading a provider's error answer. */
object ApiErrors {
    /** The error text of a JSON error body ({"error": {"message"}}, {"error"}, {"message"}, {"detail"}); "" if none. */
    @JvmStatic
    fun extractMessage(body: String?): String {
        // A null body counts as empty. An HTML page, which starts with "<", gives "" rather than
        // markup.
        val text = body?.trim().orEmpty()
        if (text.isEmpty() || text.startsWith("<")) return ""
        // For text that is not JSON, the first line is kept, at most 200 characters. For example,
        // "Bad Gateway\nnginx" gives "Bad Gateway".
        val json = try { JSONObject(text) } catch (_: Exception) { return text.lineSequence().first().take(200) }
        val error = json.opt("error")
        // Tries the error object's message, then error as a plain string, then the top-level
        // message, then detail. For example, {"error":"quota"} gives "quota".
        val message = (error as? JSONObject)?.optString("message") ?: (error as? String).orEmpty()
        return message.ifBlank { json.optString("message") }.ifBlank { json.optString("detail") }.trim()
    }

    /** The sign-in address a server sends with an auth error ("signin_url"), or null. */
    @JvmStatic
    fun signinHint(body: String?): Any? {
        // A null body or one that is not JSON gives null.
        val json = try { JSONObject(body ?: return null) } catch (_: Exception) { return null }
        // A top-level signin_url wins over one inside error. optString gives "" when the key is
        // absent, and blank values are skipped.
        return listOf(json.optString("signin_url"), json.optJSONObject("error")?.optString("signin_url").orEmpty())
            .firstOrNull { it.isNotBlank() }
    }

    /**
     * Falls back to the input stream when there is no error stream. Any failure while reading
     * gives "".
     */
    @JvmStatic
    fun readErrorBody(connection: HttpURLConnection): String = try {
        (connection.errorStream ?: connection.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
    } catch (_: Exception) {
        ""
    }
}

enum class EndpointIssue { NONE, EMPTY, INVALID_URL, INSECURE_HTTP }

/** Endpoint check: https://, or http:// to a local or private-LAN address. */
object EndpointValidator {
    @JvmStatic
    fun validate(endpoint: String): EndpointIssue {
        val text = endpoint.trim()
        if (text.isEmpty()) return EndpointIssue.EMPTY
        val uri = try { URI(text) } catch (_: Exception) { return EndpointIssue.INVALID_URL }
        // A URI without a host is refused. For example, "api.host.com/v1" has no scheme and no
        // host.
        val host = uri.host?.lowercase() ?: return EndpointIssue.INVALID_URL
        return when (uri.scheme?.lowercase()) {
            "https" -> EndpointIssue.NONE
            "http" -> if (isLocal(host.removePrefix("[").removeSuffix("]"))) EndpointIssue.NONE else EndpointIssue.INSECURE_HTTP
            else -> EndpointIssue.INVALID_URL
        }
    }

    private fun isLocal(host: String): Boolean {
        if (host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local")) return true
        // IPv6 hosts count as local for loopback, fc/fd unique-local and fe80 link-local
        // addresses.
        if (':' in host) return host == "::1" || host.startsWith("fc") || host.startsWith("fd") || host.startsWith("fe80:")
        val parts = host.split('.').map { it.toIntOrNull() ?: return false }
        if (parts.size != 4 || parts.any { it !in 0..255 }) return false
        val (a, b) = parts
        return a == 127 || a == 10 || (a == 192 && b == 168) || (a == 172 && b in 16..31) || (a == 169 && b == 254)
    }
}
