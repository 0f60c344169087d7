/*
 * Robolectric tests that open MainActivity and drive it through the ScreenItems its composition
 * records. They type into fields, tap buttons and call await, which pumps the main looper until a
 * label appears. A local AiProviderServer answers key checks and model lists; its base URL goes
 * into the swiftslate.api.base system property. A StubServer answers fixed routes and keeps the
 * last request it got. The tests cover keys, commands, provider, model and temperature choice, the
 * request the service then sends, custom endpoints, the dashboard, the died-service card and the
 * notification permission.
 */
package com.welmeza.swiftslate

import android.Manifest.permission.POST_NOTIFICATIONS
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import aiserver.AiProviderServer
import com.welmeza.swiftslate.service.FakeEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.CommandManager
import unnamed.CommandType
import unnamed.ComposeContentView
import unnamed.ComposerImpl
import unnamed.ScreenItem
import unnamed.StatsManager

/** The app's screen (MainActivity) driven through what it shows, against the local AI server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Port 0 lets the system pick a free port. Of the keys used here, demo-key-1 and demo-key-2
     * get through while "wrong" is refused with the message apiKey awaits.
     */
    private val ai = AiProviderServer.start(0, listOf("demo-key-1", "demo-key-2"))
    private val stub = StubServer()
    private val app = RuntimeEnvironment.getApplication() as SwiftSlateApp
    private val settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private lateinit var activity: MainActivity

    init {
        // This is set per test instance, before any activity is built, so open() reaches this
        // instance's server; stop() clears it again.
        System.setProperty("swiftslate.api.base", ai.baseUrl())
    }

    @After
    fun stop() {
        // Disposes each composition that is still live, so its screen items don't outlast the
        // test.
        ComposerImpl.live().forEach { it.dispose() }
        System.clearProperty("swiftslate.api.base")
        ai.stop()
        stub.stop()
    }

    /**
     * setup() takes the activity to resumed, and idle() runs the posted main-thread work so the
     * first screen is composed before any lookup.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it; idle() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Reads the first child of the content view, which must be a ComposeContentView, and takes the
     * flat item list its composition emitted, such as "== title ==" texts.
     */
    private fun items(): List<ScreenItem> =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContentView).composition.screen
    private fun shows(text: String) = items().any { it.label == text }
    private fun str(id: Int) = activity.getString(id)
    /**
     * Among items of the kind, an exact label wins, else the first label starting with it; if
     * neither exists, first() throws. For example, tap("▾ -") matches a dropdown label that only
     * starts with that text.
     */
    private fun item(label: String, kind: String = "button") = items().filter { it.kind == kind }
        .let { l -> l.firstOrNull { it.label == label } ?: l.first { it.label.startsWith(label) } }
    /**
     * Idling after the action lets the recomposition it causes show before the next assertion;
     * replies from the network still need await.
     */
    private fun tap(label: String) = item(label).tap().also { idle() }
    private fun type(label: String, text: String) = item(label, "field").type(text).also { idle() }

    /** Runs the main thread until [text] shows (network replies included). */
    private fun await(text: String) {
        // The deadline is 15 s. Each pass drains the looper, then sleeps 10 ms so network threads
        // can post their results; on timeout, the message lists the whole screen.
        val end = System.currentTimeMillis() + 15_000
        while (!shows(text)) {
            assertTrue("no '$text' in ${items()}", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    private fun service(pkg: String) = AccessibilityServiceInfo().also {
        // The resolve info, whose package name decides whose service this counts as, is set
        // through reflection.
        ReflectionHelpers.setField(it, "mResolveInfo", ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = pkg } })
    }

    @Test
    fun apiKey() {
        val keys = app.keyManager
        open()
        // The spaces are typed on purpose: the stored key comes out as "demo-key-1", so the input
        // is trimmed before the check.
        type("API key", " demo-key-1 ")
        tap("Add key")
        await(str(R.string.key_added))
        assertEquals("accepted key is current", "demo-key-1", keys.currentKey())
        assertEquals("input cleared", "", item("API key", "field").value)
        assertTrue(shows("Stored keys: 1"))

        type("API key", "wrong")
        tap("Add key")
        await("API key not valid. Please pass a valid API key.")
        assertEquals("refused key not stored", listOf("demo-key-1"), keys.getAll())
        assertEquals("refused key kept for editing", "wrong", item("API key", "field").value)

        settings.edit().putString("provider_type", "custom").putString("custom_endpoint", ai.baseUrl()).commit()
        type("API key", "demo-key-2")
        tap("Add key")
        await(str(R.string.endpoint_needs_v1))
        settings.edit().putString("provider_type", "gemini").commit()
        tap("Add key")
        await(str(R.string.key_added))
        assertTrue(shows("Stored keys: 2"))

        // Nothing listens on loopback port 1, so key_selected can only come from the stored-key
        // path, which makes no request.
        System.setProperty("swiftslate.api.base", "http://127.0.0.1:1")
        type("API key", "demo-key-1")
        tap("Add key")
        await(str(R.string.key_selected))
        assertEquals("stored key made current without a network call", "demo-key-1", keys.currentKey())

        // The model list is then asked with the current key
        System.setProperty("swiftslate.api.base", ai.baseUrl())
        // If the list were asked with demo-key-2, the newest key, this rate limit would make the
        // load fail.
        ai.setRateLimited("demo-key-2", true)
        tap("Load models")
        await("gemini-2.5-pro")
    }

    @Test
    fun commands() {
        open()
        type("Trigger", "?up")
        type("Prompt or text", "Make it uppercase")
        // An AI command shows as "trigger -> prompt".
        tap("Add command")
        await(str(R.string.command_added))
        assertTrue(shows("?up -> Make it uppercase"))

        // The type toggle is found by its current label, the AI type's string; tapping it makes
        // the next command a TEXT_REPLACER, listed with a "(text)" suffix.
        tap(str(R.string.command_type_ai))
        type("Trigger", "?sig")
        type("Prompt or text", "Best regards")
        tap("Add command")
        assertTrue(shows("?sig -> Best regards (text)"))
        assertEquals(CommandType.TEXT_REPLACER, CommandManager(app).getCommands().first { it.trigger == "?sig" }.type)

        // A trigger without a leading "?" is refused. The reason is command_invalid filled with
        // "?", and nothing is stored.
        type("Trigger", "sig2")
        type("Prompt or text", "x")
        tap("Add command")
        assertTrue("refusal says why", shows(activity.getString(R.string.command_invalid, "?")))
        assertFalse(CommandManager(app).getCommands().any { it.trigger == "sig2" })
        // The prompt field still holds "x", so this second "?up" is refused only as a duplicate
        // trigger.
        type("Trigger", "?up")
        tap("Add command")
        assertTrue(shows(str(R.string.command_taken)))
    }

    @Test
    fun providersModelsTemperatureAndTheRequest() {
        app.keyManager.addKey("demo-key-1", null)
        // A stored groq model that the loaded list lacks must be replaced by that list's first
        // entry.
        settings.edit().putString("groq_model", "retired-model").commit()
        open()
        // The provider dropdown's label is "▾ " plus the current provider; opening it lists all
        // three.
        tap("▾ gemini")
        assertTrue(listOf("gemini", "groq", "custom").all { shows(it) })
        tap("groq")
        assertEquals("groq", settings.getString("provider_type", null))
        assertTrue(shows("▾ groq"))
        tap("Load models")
        await("llama-3.1-8b-instant")
        assertEquals("auto-select: a stored model the list lacks becomes the first", "llama-3.3-70b-versatile", settings.getString("groq_model", null))
        tap("llama-3.1-8b-instant")
        assertEquals("llama-3.1-8b-instant", settings.getString("groq_model", null))
        // Cancel belongs to the model picker, so its absence shows that picking a model closed it.
        assertFalse("picker closed", shows("Cancel"))

        tap("▾ groq")
        tap("gemini")
        tap("Load models")
        await("gemini-2.5-pro")
        // After Cancel dismisses the list, a second load must open it again.
        tap("Cancel")
        assertFalse("dismissed", shows("gemini-2.5-pro"))
        tap("Load models")
        await("gemini-2.5-pro")
        tap("gemini-2.5-pro")
        assertEquals("gemini-2.5-pro", settings.getString("gemini_model", null))

        val slider = item("0.0..2.0", "slider")
        // Calling the slider's action with 0.42 is a change during the slide. The display rounds
        // it to "0.4", but the stored temperature keeps its default.
        @Suppress("UNCHECKED_CAST") (slider.action as (Any?) -> Any?)(0.42f)
        idle()
        assertTrue(shows("0.4"))
        assertEquals("stored only when the slide ends", 0.7f, settings.getFloat("temperature", 0.7f))
        // Ending the slide at 1.26 stores it rounded to one decimal: 1.3 within 0.001, not 1.26.
        slider.slide(1.26f)
        idle()
        assertTrue(shows("1.3"))
        assertEquals(1.3f, settings.getFloat("temperature", 0f), 0.001f)

        // From here on, both providers' generate routes answer from the stub, so stub.last shows
        // the request the service built for "?translate:de".
        System.setProperty("swiftslate.api.base", stub.url)
        stub.routes["/v1beta/models/gemini-2.5-pro:generateContent"] = 200 to """{"candidates":[{"content":{"parts":[{"text":"Hallo"}]}}]}"""
        stub.routes["/openai/v1/chat/completions"] = 200 to """{"choices":[{"message":{"content":"Servus"}}]}"""
        val editor = FakeEditor.connect("com.example.notes")
        editor.type("hello ?translate:de")
        assertEquals("Hallo", editor.text())
        // Gemini requests carry the key in the query and the slid temperature 1.3; the message
        // prints the whole request if either is missing.
        assertTrue(stub.last, stub.last.contains("key=demo-key-1") && stub.last.contains("\"temperature\":1.3"))
        // The provider is switched through the screen while the service stays connected, and the
        // next request follows it at once.
        tap("▾ gemini")
        tap("groq")
        editor.type("hi ?translate:de")
        assertEquals("Servus", editor.text())
        assertTrue(stub.last, stub.last.contains("Bearer demo-key-1") && stub.last.contains("\"model\":\"llama-3.1-8b-instant\""))
    }

    @Test
    fun customEndpoint() {
        app.keyManager.addKey("demo-key-1", null)
        open()
        tap("▾ gemini")
        tap("custom")
        // A plain-http URL to this host is flagged: a warning shows, the field label ends in
        // "(!)", and Load models is disabled.
        type("Endpoint URL", "http://example.com/v1")
        assertTrue(shows(str(R.string.endpoint_not_secure)))
        assertTrue(item("Endpoint URL", "field").label.endsWith("(!)"))
        assertFalse("no test with a bad URL", item("Load models").enabled)
        // Without a scheme the URL is invalid and is not stored.
        type("Endpoint URL", "example.com/v1")
        assertTrue(shows(str(R.string.endpoint_invalid)))
        assertNull(settings.getString("custom_endpoint", null))
        // Https, plain http to a private-network address, and plain http to localhost are each
        // stored exactly as typed and raise neither warning.
        for (url in listOf("https://api.example.com/v1", "http://192.168.1.20:8080/v1", "http://localhost:11434")) {
            type("Endpoint URL", url)
            assertEquals(url, settings.getString("custom_endpoint", null))
            assertFalse(url, shows(str(R.string.endpoint_not_secure)) || shows(str(R.string.endpoint_invalid)))
        }

        // The AI server's /v1 base lists one model; its label is then "local-model".
        type("Endpoint URL", ai.baseUrl() + "/v1")
        tap("Load models")
        await("1 models found")
        tap("▾ -")
        tap("local-model")
        assertEquals("local-model", settings.getString("custom_model", null))

        // The stub answers 401 with a "not currently signed in" message, and the screen must show
        // key_signin_required for it.
        stub.routes["/v1/models"] = 401 to """{"error":{"message":"not currently signed in"}}"""
        type("Endpoint URL", stub.url)
        tap("Load models")
        await(str(R.string.key_signin_required))
        // A path the AI server doesn't serve makes the test fail with endpoint_test_failed.
        type("Endpoint URL", ai.baseUrl() + "/none")
        tap("Load models")
        await(str(R.string.endpoint_test_failed))

        // The model name is trimmed before it is stored.
        type("Model", " my-model ")
        assertEquals("my-model", settings.getString("custom_model", null))
        stub.routes["/v1/chat/completions"] = 200 to """{"choices":[{"message":{"content":"Hallo"}}]}"""
        type("Endpoint URL", stub.url + "/v1")
        val editor = FakeEditor.connect("com.example.notes")
        editor.type("hello ?translate:de")
        assertEquals("Hallo", editor.text())
        // The custom request goes to /v1/chat/completions with a Bearer key and the typed model.
        // The temperature is still the default 0.7, since nothing slid in this test.
        assertTrue(stub.last, stub.last.startsWith("/v1/chat/completions Bearer demo-key-1") &&
            stub.last.contains("\"model\":\"my-model\"") && stub.last.contains("\"temperature\":0.7"))
    }

    @Test
    fun dashboard() {
        val manager = shadowOf(app.getSystemService(AccessibilityManager::class.java))
        // The only enabled service belongs to another package.
        manager.setEnabledAccessibilityServiceList(listOf(service("com.other.app")))
        app.keyManager.addKey("a", null)
        app.keyManager.addKey("b", null)
        // The stats hold 9 requests for a month other than the current one, so the dashboard
        // treats them as no data.
        app.getSharedPreferences("stats", Context.MODE_PRIVATE).edit().putString("current_month", "2000-01")
            .putInt("monthly_requests", 9).putString("command_counts", """{"?up":9}""").commit()
        open()
        await("API keys: 2")
        assertTrue("another app's service is not ours", shows("Service: off"))
        assertTrue("last month's count is not this month's", shows(str(R.string.dashboard_no_data)))
        assertFalse(shows(str(R.string.dashboard_service_killed)))
        tap("Enable service")
        // Enable service opens the system's accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Connecting registers this app's service as enabled; idling alone, without reopening,
        // must turn the dashboard to "Service: on".
        FakeEditor.connect("com.example.notes")
        idle()
        assertTrue(shows("Service: on"))

        // Two uses in the new month give 2, not 11: the stale 9 does not carry over. The key count
        // also follows addKey while the screen is open.
        StatsManager(app).incrementUsage("?up")
        StatsManager(app).incrementUsage("?up")
        app.keyManager.addKey("c", null)
        await("Requests this month: 2")
        await("API keys: 3")
        assertTrue(shows("?up: 2"))
    }

    @Test
    fun diedServiceCard() {
        // A stored service_died_at shows the card; Dismiss must hide it and remove the key.
        settings.edit().putLong("service_died_at", 1234L).commit()
        open()
        await(str(R.string.dashboard_service_killed))
        tap("Dismiss")
        assertFalse(shows(str(R.string.dashboard_service_killed)))
        assertFalse(settings.contains("service_died_at"))

        // The second way to show the card is an installed entry for this app's package whose
        // public crashed field is set to true.
        val crashed = service(app.packageName)
        AccessibilityServiceInfo::class.java.getField("crashed").setBoolean(crashed, true)
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setInstalledAccessibilityServiceList(listOf(crashed))
        open()
        await(str(R.string.dashboard_service_killed))
    }

    @Test
    fun notificationPermissionAskedOnce() {
        val first = open()
        assertEquals(POST_NOTIFICATIONS, shadowOf(first).lastRequestedPermission.requestedPermissions.single())
        // Request code 1 is answered with -1, a denial; a fresh activity must then ask for
        // nothing.
        first.onRequestPermissionsResult(1, arrayOf(POST_NOTIFICATIONS), intArrayOf(-1))
        assertNull("not asked again", shadowOf(open()).lastRequestedPermission)
    }
}
