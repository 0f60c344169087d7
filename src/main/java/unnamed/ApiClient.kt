package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a prompt and a text to the provider chosen in prefs "settings" ("provider_type", the
 * provider's "<provider>_model", "custom_endpoint", "temperature") with the current key, and returns
 * the rewritten text. Failures throw an Exception whose message [StringResources.idFor] maps.
 */
class ApiClient {
    suspend fun generate(keyManager: KeyManager, prompt: String, text: String): String = withContext(Dispatchers.IO) {
        val settings = keyManager.context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val provider = settings.getString("provider_type", null)?.takeIf { it in ProviderTypes.all } ?: "gemini"
        val key = keyManager.currentKey() ?: throw Exception("Invalid API key")
        val model = settings.getString(provider + "_model", null)?.trim().orEmpty().ifEmpty { DEFAULT_MODELS[provider].orEmpty() }
        if (model.isEmpty()) throw Exception("Model not found")
        val temperature = settings.getFloat("temperature", 0.7f).coerceIn(0f, 2f)
        when (provider) {
            "groq" -> OpenAiClient.chat(GROQ_BASE, key, model, temperature, prompt, text)
            "custom" -> {
                val endpoint = settings.getString("custom_endpoint", null)?.trim().orEmpty()
                if (EndpointValidator.validate(endpoint) != EndpointIssue.NONE) {
                    throw Exception("Endpoint must be https:// or an http:// private-LAN address")
                }
                OpenAiClient.chat(endpoint, key, model, temperature, prompt, text)
            }
            else -> GeminiClient.generateContent(key, model, temperature, prompt, text)
        }
    }

    companion object {
        /** The model used while "gemini_model" / "groq_model" is unset; a custom endpoint has none. */
        @JvmField
        val DEFAULT_MODELS = mapOf("gemini" to "gemini-2.5-flash", "groq" to "llama-3.3-70b-versatile")
    }
}

object ProviderTypes {
    val all = listOf("gemini", "groq", "custom")
}

object Redaction {
    /** API keys and bearer tokens that may appear in a provider's error text. */
    val secretPattern = Regex("AIza[0-9A-Za-z_-]{20,}|gsk_[0-9A-Za-z]{16,}|sk-[0-9A-Za-z_-]{16,}|(?<=key=)[^&\\s\"']+|(?<=Bearer )[^\\s\"']+")
}

object StringResources {
    fun idFor(key: String): Int = ComposeUtils.errorMessageFor(key)
}
