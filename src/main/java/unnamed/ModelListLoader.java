/*
 * Runs as a suspend lambda: invoke copies itself through create with the new continuation, then
 * runs invokeSuspend once with Unit, and neither mode suspends. Both modes first reject endpoints
 * that EndpointValidator does not pass, then make HTTP calls directly and fold network failures
 * and error responses into a BoxedResult holding a FailureResult instead of throwing. Kind 0
 * returns a list of model names, possibly empty, or an error. Kind 1 returns the string "Valid" or
 * an error whose message the HTTP status chooses.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with two modes fixed by the constructor used. Kind 0 lists model names by probing
 * several paths; kind 1 checks the API key against "/models". Both return a BoxedResult that holds
 * either the result or a FailureResult wrapping the exception.
 */
public final class ModelListLoader extends SuspendLambda implements Function2 {

    /**
     * Is 0 or 1, fixed by which constructor runs; the two constructors differ only in the order of
     * their parameters.
     */
    public final byte kind;
    public final String endpoint;
    public final OpenAiClient client;
    public final String apiKey;

    /**
     * Kind 0 constructor, told apart from the kind 1 constructor by its parameter order (endpoint,
     * client, apiKey).
     */
    public ModelListLoader(String endpoint, OpenAiClient client, String apiKey, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.endpoint = endpoint;
        this.client = client;
        this.apiKey = apiKey;
    }

    /**
     * Both kinds take the same path: create builds a fresh instance bound to the given
     * continuation, and invokeSuspend runs it to completion with Unit as the resumed value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object continuationObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (kind) {
            case 0:
                return ((ModelListLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((ModelListLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Keeps the kind by calling the constructor whose parameter order sets it.
        switch (this.kind) {
            case 0:
                return new ModelListLoader(this.endpoint, this.client, this.apiKey, continuation);
            default:
                return new ModelListLoader(this.endpoint, this.apiKey, this.client, continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String endpoint = this.endpoint;
        String apiKey = this.apiKey;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any network work.
                ResultKt.throwOnFailure(obj);
                if (EndpointValidator.validate(endpoint) != EndpointIssue.NONE) {
                    return new BoxedResult(new FailureResult(new Exception("Endpoint must be https:// or an http:// private-LAN address")));
                }
                String base = StringsKt.trimEnd(endpoint, '/');
                // Tries each known model-list path until one returns models
                List<String> candidates = CollectionsKt.listOf(base + "/v1/models", base + "/models", base + "/api/tags", base + "/api/models");
                // lastError keeps only the most recent non-auth failure message; listed becomes
                // true once any path answers 2xx but yields no model names.
                String lastError = null;
                boolean listed = false;
                for (String candidate : candidates) {
                    FetchResult response;
                    try {
                        // An exception from any one candidate ends the whole probe at once; the
                        // remaining paths are not tried.
                        response = OpenAiClient.fetch(candidate, apiKey);
                    } catch (Exception e) {
                        return new BoxedResult(new FailureResult(e));
                    }
                    String body = response.body;
                    int code = response.code;
                    // Codes outside 200..299 are failures: 401 and 403 stop the probe with an auth
                    // error, and any other code records a message and moves to the next path.
                    if (200 > code || code >= 300) {
                        if (code != 401 && code != 403) {
                            lastError = ApiErrors.extractMessage(body);
                            if (lastError.length() <= 0) {
                                lastError = "Unexpected error";
                            }
                            continue;
                        }
                        String message = ApiErrors.extractMessage(body);
                        String error = "Invalid API key";
                        // The contains check ignores case; with an empty message the prefix is
                        // followed by "server sign-in required".
                        if (ApiErrors.signinHint(body) != null || StringsKt.contains(message, "not currently signed in", true)) {
                            error = "signin_required: " + (message.length() == 0 ? "server sign-in required" : message);
                        } else if (message.length() > 0) {
                            error = message;
                        }
                        return new BoxedResult(new FailureResult(new Exception(error)));
                    }
                    // Stays empty when the body is blank or cannot be parsed.
                    List models = CollectionsKt.emptyList();
                    if (!StringsKt.isBlank(body)) {
                        try {
                            JSONObject json = new JSONObject(body);
                            // The LinkedHashSet drops duplicate names across both arrays and keeps
                            // the order they were first seen in.
                            LinkedHashSet<String> names = new LinkedHashSet<>();
                            // Each object under "data" contributes its first non-blank of id, name
                            // and model, trimmed; entries that are not objects are skipped.
                            JSONArray data = json.optJSONArray("data");
                            if (data != null) {
                                int length = data.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject item = data.optJSONObject(index);
                                    if (item != null) {
                                        String picked = null;
                                        for (String value : CollectionsKt.listOf(item.optString("id"), item.optString("name"), item.optString("model"))) {
                                            if (!StringsKt.isBlank(value)) {
                                                picked = value;
                                                break;
                                            }
                                        }
                                        if (picked != null) {
                                            names.add(StringsKt.trim(picked).toString());
                                        }
                                    }
                                }
                            }
                            // A "models" array may hold objects, which prefer name over id, or
                            // plain strings, which are taken as they are once trimmed.
                            JSONArray modelArray = json.optJSONArray("models");
                            if (modelArray != null) {
                                int length = modelArray.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject item = modelArray.optJSONObject(index);
                                    if (item == null) {
                                        String plain = modelArray.optString(index);
                                        if (!StringsKt.isBlank(plain)) {
                                            names.add(StringsKt.trim(plain).toString());
                                        }
                                        continue;
                                    }
                                    String picked = null;
                                    for (String value : CollectionsKt.listOf(item.optString("name"), item.optString("id"), item.optString("model"))) {
                                        if (!StringsKt.isBlank(value)) {
                                            picked = value;
                                            break;
                                        }
                                    }
                                    if (picked != null) {
                                        names.add(StringsKt.trim(picked).toString());
                                    }
                                }
                            }
                            models = CollectionsKt.toList(names);
                        } catch (Exception ignored) {
                            // An unparseable body counts as an empty model list
                        }
                    }
                    // The first path that yields at least one name wins, and later paths are not
                    // tried.
                    if (!models.isEmpty()) {
                        return new BoxedResult(models);
                    }
                    listed = true;
                }
                // After all four paths, an error is returned only if no path answered 2xx,
                // otherwise an empty list. Example: /v1/models gives 404, /models gives 200 with
                // no names, and the rest give 404, so listed is true and the result is an empty
                // list.
                Object outcome = CollectionsKt.emptyList();
                if (lastError != null && !listed) {
                    outcome = new FailureResult(new Exception(lastError));
                }
                return new BoxedResult(outcome);
            default:
                ResultKt.throwOnFailure(obj);
                if (EndpointValidator.validate(endpoint) != EndpointIssue.NONE) {
                    return new BoxedResult(new FailureResult(new Exception("Endpoint must be https:// or an http:// private-LAN address")));
                }
                // Validates the API key against the /models endpoint
                HttpURLConnection connection = null;
                // Ends up as either the string "Valid" or a FailureResult, and is boxed in a
                // BoxedResult at the end.
                Object result;
                try {
                    String root = StringsKt.trimEnd(endpoint, '/');
                    URLConnection urlConnection = new URL(root + "/models").openConnection();
                    // The cast is inside the try, so a connection that is not HTTP becomes a
                    // FailureResult rather than escaping.
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    connection = httpConnection;
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setRequestProperty("Authorization", "Bearer " + apiKey);
                    // Timeouts are 15 seconds each; a timeout throws and is turned into a
                    // FailureResult by the catch below.
                    httpConnection.setConnectTimeout(15000);
                    httpConnection.setReadTimeout(15000);
                    int responseCode = httpConnection.getResponseCode();
                    if (200 <= responseCode && responseCode < 300) {
                        // On success the body is read to the end and thrown away; only the status
                        // code decides the result.
                        InputStream inputStream = httpConnection.getInputStream();
                        if (inputStream != null) {
                            try {
                                byte[] buffer = new byte[1024];
                                do {
                                } while (inputStream.read(buffer) != -1);
                            } catch (Throwable t) {
                                // closeFinally closes the stream without losing t, which is then
                                // rethrown; an Exception raised while reading ends as a
                                // FailureResult.
                                CloseableKt.closeFinally(inputStream, t);
                                throw t;
                            }
                            inputStream.close();
                        }
                        result = "Valid";
                    } else {
                        // The error body is read for a message on every non-2xx code, even on
                        // codes that then ignore it.
                        String errorBody = ApiErrors.readErrorBody(httpConnection);
                        String message = ApiErrors.extractMessage(errorBody);
                        if (responseCode == 401 || responseCode == 403) {
                            String error = "Invalid API key";
                            if (ApiErrors.signinHint(errorBody) != null || StringsKt.contains(message, "not currently signed in", true)) {
                                error = "signin_required: " + (message.length() != 0 ? message : "server sign-in required");
                            } else if (message.length() > 0) {
                                error = message;
                            }
                            result = new FailureResult(new Exception(error));
                        } else if (responseCode == 429) {
                            result = new FailureResult(new Exception("Rate limited. Please try again later."));
                        } else if (responseCode == 404) {
                            // Released before probing the /v1 path, so it is not disconnected again
                            httpConnection.disconnect();
                            connection = null;
                            // A 404 on /models while /v1/models is reachable gives the fixed
                            // message "endpoint_needs_v1" instead of a generic error.
                            if (OpenAiClient.isReachable(root + "/v1/models", apiKey)) {
                                result = new FailureResult(new Exception("endpoint_needs_v1"));
                            } else {
                                String detail = message.length() <= 0 ? "Unexpected error" : message;
                                // Example: a 404 with an empty message when /v1/models is not
                                // reachable gives "Error 404: Unexpected error".
                                result = new FailureResult(new Exception("Error " + responseCode + ": " + detail));
                            }
                        } else {
                            String detail = message.length() <= 0 ? "Unexpected error" : message;
                            result = new FailureResult(new Exception("Error " + responseCode + ": " + detail));
                        }
                    }
                } catch (Exception e) {
                    // Covers URL building, connection, timeouts and reading, so this mode returns
                    // normally for any Exception.
                    result = new FailureResult(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return new BoxedResult(result);
        }
    }

    /**
     * Kind 1 constructor, chosen by the parameter order (endpoint, apiKey, client).
     */
    public ModelListLoader(String endpoint, String apiKey, OpenAiClient client, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.client = client;
    }
}
