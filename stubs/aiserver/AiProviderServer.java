/** Stand-in for the AI providers' HTTP APIs (Gemini, Groq and an OpenAI-compatible endpoint) on this machine. */
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1:
 * <ul>
 * <li>Gemini: GET /v1beta/models?key=K, POST /v1beta/models/{model}:generateContent?key=K</li>
 * <li>Groq: GET /openai/v1/models, POST /openai/v1/chat/completions (Authorization: Bearer K)</li>
 * <li>OpenAI-compatible: GET /v1/models, POST /v1/chat/completions (Bearer K); /models and every
 * other path answer 404.</li>
 * </ul>
 * Only the keys given to {@link #start} are accepted (others: 403 on Gemini, 401 elsewhere). A key
 * marked with {@link #setRateLimited} answers 429; an unknown model answers 404. The reply is
 * computed from the prompt (system text) and the text (user text), see {@link #reply}.
 * Point the app at it with -Dswiftslate.api.base=BASE_URL (Gemini and Groq) or use
 * BASE_URL + "/v1" as the custom endpoint.
 */
public final class AiProviderServer {
    public static final List<String> GEMINI_MODELS = List.of("gemini-2.5-flash", "gemini-2.5-pro");
    public static final List<String> GROQ_MODELS = List.of("llama-3.3-70b-versatile", "llama-3.1-8b-instant");
    public static final List<String> CUSTOM_MODELS = List.of("local-model");

    private static final Pattern GENERATE = Pattern.compile("/v1beta/models/([^/:]+):generateContent");
    private static final Pattern LANGUAGE_CODE = Pattern.compile("language code '([A-Za-z0-9]{2,5})'");
    private static final Pattern TRANSLATE_TO = Pattern.compile("(?i)translate\\b.*?\\bto ([A-Za-z]+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Set<String> keys = ConcurrentHashMap.newKeySet();
    private final Set<String> rateLimited = ConcurrentHashMap.newKeySet();

    private AiProviderServer(HttpServer server, ExecutorService executor, Collection<String> keys) {
        this.server = server;
        this.executor = executor;
        this.keys.addAll(keys);
    }

    /** Starts serving on 127.0.0.1:port (0 = any free port), accepting only the given keys. */
    public static AiProviderServer start(int port, Collection<String> keys) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "ai-provider-server");
            thread.setDaemon(true);
            return thread;
        });
        AiProviderServer provider = new AiProviderServer(http, executor, keys);
        http.createContext("/", provider::serve);
        http.setExecutor(executor);
        http.start();
        return provider;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** While set, every request made with this accepted key answers 429. */
    public void setRateLimited(String key, boolean limited) {
        if (limited) {
            rateLimited.add(key);
        } else {
            rateLimited.remove(key);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) {
        try {
            route(exchange);
        } catch (Exception e) {
            try {
                boolean badJson = e instanceof JSONException;
                send(exchange, badJson ? 400 : 500, openAiError((badJson ? "Invalid request body: " : "Internal server error: ")
                        + e.getMessage(), badJson ? "invalid_request_error" : "server_error", null));
            } catch (Exception ignored) {
                // The answer had already started.
            }
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher generate = GENERATE.matcher(path);
        if (path.equals("/v1beta/models") && method.equals("GET")) {
            gemini(exchange, null, null);
        } else if (generate.matches() && method.equals("POST")) {
            gemini(exchange, generate.group(1), body);
        } else if (path.equals("/openai/v1/models") && method.equals("GET")) {
            openAi(exchange, GROQ_MODELS, null);
        } else if (path.equals("/openai/v1/chat/completions") && method.equals("POST")) {
            openAi(exchange, GROQ_MODELS, body);
        } else if (path.equals("/v1/models") && method.equals("GET")) {
            openAi(exchange, CUSTOM_MODELS, null);
        } else if (path.equals("/v1/chat/completions") && method.equals("POST")) {
            openAi(exchange, CUSTOM_MODELS, body);
        } else {
            send(exchange, 404, openAiError("Unknown request URL: " + method + " " + path, "invalid_request_error", "unknown_url"));
        }
    }

    /** Lists the models, or generates when model is set. */
    private void gemini(HttpExchange exchange, String model, String body) throws Exception {
        String key = query(exchange, "key");
        if (key == null) {
            key = exchange.getRequestHeaders().getFirst("x-goog-api-key");
        }
        if (key == null || !keys.contains(key)) {
            send(exchange, 403, geminiError(403, "API key not valid. Please pass a valid API key.", "UNAUTHENTICATED"));
        } else if (rateLimited.contains(key)) {
            send(exchange, 429, geminiError(429, "Resource has been exhausted (e.g. check quota).", "RESOURCE_EXHAUSTED"));
        } else if (model == null) {
            JSONArray list = new JSONArray();
            for (String name : GEMINI_MODELS) {
                list.put(new JSONObject().put("name", "models/" + name).put("displayName", name)
                        .put("supportedGenerationMethods", new JSONArray().put("generateContent").put("countTokens")));
            }
            send(exchange, 200, new JSONObject().put("models", list));
        } else if (!GEMINI_MODELS.contains(model)) {
            send(exchange, 404, geminiError(404, "models/" + model + " is not found for API version v1beta, or is not supported for generateContent.", "NOT_FOUND"));
        } else {
            JSONObject request = new JSONObject(body);
            JSONObject system = request.optJSONObject("systemInstruction");
            String prompt = system == null ? "" : partsText(system);
            JSONArray contents = request.getJSONArray("contents");
            String text = partsText(contents.getJSONObject(contents.length() - 1));
            JSONObject content = new JSONObject().put("role", "model")
                    .put("parts", new JSONArray().put(new JSONObject().put("text", reply(prompt, text))));
            send(exchange, 200, new JSONObject().put("candidates",
                    new JSONArray().put(new JSONObject().put("content", content).put("finishReason", "STOP").put("index", 0))));
        }
    }

    /** Lists the models, or answers a chat completion when body is set. */
    private void openAi(HttpExchange exchange, List<String> models, String body) throws Exception {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String key = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        if (key == null || !keys.contains(key)) {
            send(exchange, 401, openAiError("Invalid API Key", "invalid_request_error", "invalid_api_key"));
        } else if (rateLimited.contains(key)) {
            send(exchange, 429, openAiError("Rate limit reached. Please try again later.", "requests", "rate_limit_exceeded"));
        } else if (body == null) {
            JSONArray list = new JSONArray();
            for (String id : models) {
                list.put(new JSONObject().put("id", id).put("object", "model").put("owned_by", "local"));
            }
            send(exchange, 200, new JSONObject().put("object", "list").put("data", list));
        } else {
            JSONObject request = new JSONObject(body);
            String model = request.optString("model");
            if (!models.contains(model)) {
                send(exchange, 404, openAiError("The model `" + model + "` does not exist or you do not have access to it.",
                        "invalid_request_error", "model_not_found"));
                return;
            }
            StringBuilder prompt = new StringBuilder();
            String text = "";
            JSONArray messages = request.getJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                if (message.optString("role").equals("system")) {
                    prompt.append(message.optString("content"));
                } else if (message.optString("role").equals("user")) {
                    text = message.optString("content");
                }
            }
            JSONObject message = new JSONObject().put("role", "assistant").put("content", reply(prompt.toString(), text));
            send(exchange, 200, new JSONObject().put("object", "chat.completion").put("model", model)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop"))));
        }
    }

    /**
     * The reply: the prompt's words pick the rule. "language code 'xx'" or "translate ... to X"
     * prefixes [xx] / [x]; "uppercase" / "lowercase" change the case; "fix", "correct", "grammar" or
     * "capitalize" tidy spaces, capitalize sentences and end with a full stop; anything else gives
     * "prompt: text".
     */
    public static String reply(String prompt, String text) {
        // The real services generate replies with a language model; here the reply follows fixed
        // keyword rules on the prompt, so the same prompt and text always give the same answer,
        // for example "HI" for the text "hi" under a prompt containing "uppercase".
        String lower = prompt.toLowerCase(Locale.ROOT);
        Matcher code = LANGUAGE_CODE.matcher(prompt);
        Matcher target = TRANSLATE_TO.matcher(prompt);
        if (code.find()) {
            return "[" + code.group(1).toLowerCase(Locale.ROOT) + "] " + text;
        } else if (lower.contains("translate") && target.find()) {
            return "[" + target.group(1).toLowerCase(Locale.ROOT) + "] " + text;
        } else if (lower.contains("uppercase") || lower.contains("upper case")) {
            return text.toUpperCase(Locale.ROOT);
        } else if (lower.contains("lowercase") || lower.contains("lower case")) {
            return text.toLowerCase(Locale.ROOT);
        } else if (lower.contains("fix") || lower.contains("correct") || lower.contains("grammar") || lower.contains("capitaliz")) {
            return tidy(text);
        }
        return prompt.trim().isEmpty() ? text : prompt.trim() + ": " + text;
    }

    private static String tidy(String text) {
        String spaced = text.trim().replaceAll("\\s+", " ").replaceAll(" ([,.!?;:])", "$1").replaceAll("\\bi\\b", "I");
        StringBuilder out = new StringBuilder(spaced);
        boolean start = true;
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            if (start && Character.isLetter(c)) {
                out.setCharAt(i, Character.toUpperCase(c));
                start = false;
            } else if (c == '.' || c == '!' || c == '?') {
                start = true;
            }
        }
        if (out.length() > 0 && ".!?".indexOf(out.charAt(out.length() - 1)) < 0) {
            out.append('.');
        }
        return out.toString();
    }

    private static String partsText(JSONObject content) throws Exception {
        JSONArray parts = content.optJSONArray("parts");
        StringBuilder text = new StringBuilder();
        for (int i = 0; parts != null && i < parts.length(); i++) {
            text.append(parts.getJSONObject(i).optString("text"));
        }
        return text.toString();
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static JSONObject geminiError(int code, String message, String status) throws Exception {
        return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message).put("status", status));
    }

    private static JSONObject openAiError(String message, String type, String code) throws Exception {
        JSONObject error = new JSONObject().put("message", message).put("type", type);
        if (code != null) {
            error.put("code", code);
        }
        return new JSONObject().put("error", error);
    }

    private static void send(HttpExchange exchange, int status, JSONObject json) throws Exception {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
