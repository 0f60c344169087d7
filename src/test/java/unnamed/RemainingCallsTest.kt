/*
 * Runs app-level pieces under Robolectric: reading and checking a backup file, the suspend task
 * that adds a key or watches the animator duration scale, the client's model listing and key check
 * against two local HTTP servers, and ComposeUtils composables inside MainActivity. Coroutine code
 * runs under runBlocking, and results are read back from mutable states, system settings or the
 * composed screen. After each test, every composition still live is disposed, so content from one
 * test is gone before the next one inspects ComposerImpl.live().
 */
package unnamed

import aiserver.AiProviderServer
import android.net.Uri
import android.os.Looper
import android.provider.Settings.Global
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.welmeza.swiftslate.MainActivity
import com.welmeza.swiftslate.StubServer
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backup file check, the suspend task's item add and animator scale, the endpoint model probe and key check, and ComposeUtils' composables. */
@RunWith(RobolectricTestRunner::class)
class RemainingCallsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun dispose() = ComposerImpl.live().forEach { it.dispose() }

    /**
     * Writes the text to a new temp .json file in the cache dir and returns that file's Uri.
     */
    private fun file(text: String) = Uri.fromFile(File.createTempFile("bak", ".json", app.cacheDir).apply { writeText(text) })

    @Test
    fun backupFileReadAndChecked() {
        // invokeSuspend is called directly, and the asserts below expect it to return the file's
        // text itself.
        val read = { uri: Uri -> AssistantCoroutine(app, uri, null, 5).invokeSuspend(Unit) }
        val commands = CommandManager(app)
        commands.addCommand(Command("?up", "Make it uppercase"))
        commands.addCommand(Command("?sig", "Best regards", CommandType.TEXT_REPLACER))
        // The JSON that CommandManager saved for the two commands serves as a known valid backup.
        val stored = app.getSharedPreferences("commands", 0).getString("commands", null)!!
        assertEquals("BOM dropped", stored, read(file("\uFEFF" + stored)))
        // The cap is inclusive: exactly 1,000,000 characters are read whole, and one more gives an
        // empty string.
        assertEquals(1_000_000, (read(file("x".repeat(1_000_000))) as String).length)
        assertEquals("over 1,000,000 characters", "", read(file("x".repeat(1_000_001))))
        // The padded case fails because the spaces push the text past the 1,000,000-character cap.
        val cases = listOf("\uFEFF" + stored to true, """{"commands":$stored}""" to true, """[{"trigger":"?x"}]""" to false,
            "notes" to false, stored + " ".repeat(1_000_000) to false)
        for (mode in listOf<Byte>(0, 1)) for ((text, valid) in cases + ("missing" to false)) {
            val status = mutableStateOf("")
            // Each state starts opposite to the expected result, so the assert proves the
            // validator wrote it.
            val ok = mutableStateOf(!valid)
            val uri = if (text == "missing") Uri.fromFile(File(app.cacheDir, "none")) else file(text)
            runBlocking { UriValidator(mode, UriChecker(), "valid", "invalid", app, uri, status, ok)() }
            assertEquals("mode $mode: ${text.take(30)}", valid, ok.value)
            assertEquals(if (valid) "valid" else "invalid", status.value)
        }
    }

    @Test
    fun suspendTaskAddsAndWatchesAnimatorScale() {
        val keys = KeyManager(app)
        val items = mutableStateOf<List<*>>(emptyList<Any>())
        val message = mutableStateOf("")
        val loading = mutableStateOf(true)
        // A real key is added and the list reloaded; a blank key sets the given message and clears
        // loading.
        runBlocking { AssistantSuspendTask("Not added", keys, "k1", items, message, loading)(null) }
        assertEquals("reloaded", listOf("k1"), items.value)
        assertEquals("", message.value)
        runBlocking { AssistantSuspendTask("Not added", keys, " ", items, message, loading)(null) }
        assertEquals("Not added", message.value)
        assertFalse(loading.value)

        val resolver = app.contentResolver
        val uri = Global.getUriFor(Global.ANIMATOR_DURATION_SCALE)
        val channel = Channel<Unit>(Channel.UNLIMITED)
        val seen = mutableListOf<Float>()
        runBlocking {
            withTimeout(10_000) {
                // The task emits scale values until the channel closes; yield lets it start before
                // the first write.
                val job = launch { AssistantSuspendTask(resolver, uri, SettingsObserver(channel, null), channel, app)(FlowCollector<Float> { seen += it }) }
                yield()
                for ((i, scale) in listOf(0.5f, 2f).withIndex()) {
                    Global.putFloat(resolver, Global.ANIMATOR_DURATION_SCALE, scale)
                    // Waiting for each value before the next write makes sure every change is seen
                    // before the setting changes again.
                    while (seen.size <= i) yield()
                }
                channel.close()
                job.join()
            }
        }
        assertEquals(listOf(0.5f, 2f), seen)
        assertTrue("observer unregistered", shadowOf(resolver).getContentObservers(uri).isEmpty())
    }

    @Test
    fun endpointModelProbeAndKeyCheck() {
        val ai = AiProviderServer.start(0, listOf("k"))
        val stub = StubServer()
        val client = OpenAiClient()
        fun serve(vararg routes: Pair<String, Pair<Int, String>>) = stub.routes.run { clear(); putAll(routes) }
        fun list(url: String = stub.url) = runBlocking { client.listModels("k", url) }
        fun check(url: String = stub.url, key: String = "k") = runBlocking { client.validateKey(key, url) }.let { it.getOrNull() ?: it.exceptionOrNull()!!.message }
        try {
            // The AI server answers listing only at /v1/models, so a list from its bare base URL
            // shows the probe reaches that path.
            assertEquals(listOf("local-model"), list(ai.baseUrl()).getOrThrow())
            serve("/v1/models" to (200 to """{"data":[]}"""), "/models" to (500 to "{}"),
                "/api/tags" to (200 to """{"models":[{"name":"llama3"},"tiny",{"model":"llama3"}]}"""), "/api/models" to (200 to """{"data":[{"id":"late"}]}"""))
            // An empty data list does not end the probe. /api/tags supplies names from "name",
            // from plain strings and from "model", with the repeated llama3 dropped, and "late"
            // from /api/models never appears.
            assertEquals("first non-empty list wins", listOf("llama3", "tiny"), list().getOrThrow())
            serve("/models" to (403 to """{"error":{"message":"Key revoked"}}"""), "/api/tags" to (200 to """{"models":["x"]}"""))
            // A 403 ends the probe with the server's message, even though /api/tags would answer.
            assertEquals("403 stops the probe", "Key revoked", list().exceptionOrNull()?.message)
            serve("/v1/models" to (401 to """{"signin_url":"https://x/login"}"""))
            assertEquals("signin_required: server sign-in required", list().exceptionOrNull()?.message)
            serve("/api/models" to (500 to """{"error":{"message":"Down"}}"""))
            assertEquals("the last error, no path answered 2xx", "Down", list().exceptionOrNull()?.message)
            serve("/models" to (200 to "{}"), "/api/models" to (500 to """{"error":{"message":"Down"}}"""))
            // A 2xx with no models gives an empty success instead of the 500's error.
            assertEquals("a 2xx without models hides the errors", emptyList<String>(), list().getOrThrow())
            // The local servers above are also plain http, so whether https is required depends on
            // the host.
            assertTrue(list("http://example.com").exceptionOrNull()!!.message!!.startsWith("Endpoint must be https://"))

            assertEquals("Valid", check(ai.baseUrl() + "/v1"))
            assertEquals("Invalid API Key", check(ai.baseUrl() + "/v1", "bad"))
            // Without the /v1 suffix, the check reports endpoint_needs_v1 rather than a status
            // error.
            assertEquals("endpoint_needs_v1", check(ai.baseUrl()))
            serve("/models" to (401 to """{"error":{"message":"You are not currently signed in"}}"""))
            assertEquals("signin_required: You are not currently signed in", check())
            // Other statuses map to texts: 404 uses the body's message, 429 a set sentence, and a
            // 502 with an empty body falls back to "Unexpected error".
            serve("/models" to (404 to """{"error":{"message":"No route"}}"""))
            assertEquals("Error 404: No route", check())
            serve("/models" to (429 to "{}"))
            assertEquals("Rate limited. Please try again later.", check())
            serve("/models" to (502 to ""))
            assertEquals("Error 502: Unexpected error", check())
        } finally {
            ai.stop()
            stub.stop()
        }
    }

    @Test
    fun composables() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = SnapshotStateKt.mutableStateOf(true)
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContentView
        // Sets the content, drains the main looper so composition completes, and returns the
        // labels now on screen.
        fun show(content: (ComposerImpl) -> Unit): List<String> {
            ComposeViewSetup.setComposeContent(activity, ComposableLambdaImpl(1, true) { c: Any?, _: Any? -> content(c as ComposerImpl) })
            shadowOf(Looper.getMainLooper()).idle()
            return view.composition.screen.map { it.label }
        }
        fun text(label: String) = ComposableLambdaImpl(2, true) { c: Any?, _: Any? -> (c as ComposerImpl).emit(ScreenItem("text", label, null, true, null, null)) }
        fun block(label: String) = object : ComposableBlock {
            override fun invoke(c: Any?, changed: Any?) = text(label).invoke(c, changed)
        }
        var calls = 0
        // Counts every dismiss request, back press or tap routed to it.
        val count = object : EffectBlock, () -> Unit {
            override fun invoke() { calls++ }
        }

        show { c -> if (shown.value == true) ComposeUtils.setContentInView(count, StateHolder(), text("In dialog"), c, 0) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && ComposerImpl.live().any { s -> s.screen.any { it.label == "In dialog" } })
        // Cancelling the dialog reaches the block once, as a dismiss request.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("dismiss request", 1, calls)
        shown.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("closed when it leaves", dialog.isShowing)

        shown.value = true
        show { c -> ComposeUtils.composeBackHandler(shown.value == true, count, c, 0) }
        activity.onBackPressed()
        assertEquals(2, calls)
        shown.value = false
        shadowOf(Looper.getMainLooper()).idle()
        // With the handler disabled, back goes to the activity, which finishes.
        activity.onBackPressed()
        assertEquals("disabled", 2, calls)
        assertTrue(activity.isFinishing)

        assertEquals(listOf("Box"), show { c -> ComposeUtils.composeLayoutNode(ModifierCompanion.INSTANCE, block("Box"), c, 0) })
        // The labels come out as title, body, confirm, dismiss, then an outside item; tapping that
        // last item reaches the block for the third call.
        assertEquals(listOf("Title", "Body", "OK", "Cancel", "outside"), show { c ->
            ComposeUtils.composeWithDefaults(count, text("OK"), null, block("Cancel"), block("Title"), block("Body"), null, 0, 0, 0, 0, null, c, 0)
        })
        view.composition.screen.last().tap()
        assertEquals(3, calls)
    }
}
