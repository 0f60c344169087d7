/*
 * Robolectric tests of AssistantService, driven through a FakeEditor field in another app's
 * package. Each test types text, the editor sends a text-changed event, and settle waits for the
 * service's job. setUp points the service at a local AiProviderServer that accepts only "k1",
 * clears the last replacement, and stores the AI command "?up" and the text command "?sig". The
 * assertions read the field, the latest toast, vibration and the monthly_requests count in the
 * "stats" preferences.
 */
package com.welmeza.swiftslate.service

import aiserver.AiProviderServer
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Vibrator
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.SwiftSlateApp
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.Command
import unnamed.CommandManager
import unnamed.CommandType
import unnamed.ReplacementTracker

/** The service's jobs, driven by another app's field, with the app's key store, commands and the local AI server. */
@RunWith(RobolectricTestRunner::class)
class AssistantServiceTest {
    private val app = RuntimeEnvironment.getApplication() as SwiftSlateApp
    private val server = AiProviderServer.start(0, listOf("k1"))
    private lateinit var editor: FakeEditor

    @Before
    fun setUp() {
        System.setProperty("swiftslate.api.base", server.baseUrl())
        // ReplacementTracker is shared state; clearing it keeps a previous test's replacement from
        // being undone or taken for an echo.
        ReplacementTracker.lastReplacement.set(null)
        CommandManager(app).addCommand(Command("?up", "Make it uppercase"))
        CommandManager(app).addCommand(Command("?sig", "Best regards", CommandType.TEXT_REPLACER))
        editor = FakeEditor.connect("com.example.notes")
    }

    @After
    fun tearDown() = server.stop()

    private fun toasted(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    private fun usage() = app.getSharedPreferences("stats", 0).getInt("monthly_requests", 0)

    private fun typed(typed: String, expected: String) {
        editor.type(typed)
        assertEquals("field after typing '$typed'", expected, editor.text())
    }

    @Test
    fun aiCommandWritesTheReplyOrToastsTheError() {
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // With no key stored, the field keeps the trigger and toast_no_api_key is shown.
        typed("hello world?up", "hello world?up")
        toasted(R.string.toast_no_api_key)

        app.keyManager.addKey("k1", null)
        typed("hello world?up", "HELLO WORLD")
        assertEquals("a success is counted", 1, usage())
        assertEquals("CONFIRM is one 30 ms pulse", 30L, vibrator.milliseconds)

        server.setRateLimited("k1", true)
        // A rate-limited key leaves the field as typed. The vibration pattern is: no delay, 30 ms
        // on, 80 ms off, 30 ms on.
        typed("again?up", "again?up")
        toasted(R.string.error_rate_limited)
        assertArrayEquals("REJECT is two pulses", longArrayOf(0, 30, 80, 30), vibrator.pattern)

        server.setRateLimited("k1", false)
        // The key works again, but an unknown groq model "nope" gives error_model_not_found. The
        // count stays at the single success.
        app.getSharedPreferences("settings", 0).edit().putString("provider_type", "groq").putString("groq_model", "nope").commit()
        typed("again?up", "again?up")
        toasted(R.string.error_model_not_found)
        assertEquals("failures are not counted", 1, usage())
    }

    @Test
    fun translateTakesATwoToFiveCharacterCode() {
        app.keyManager.addKey("k1", null)
        // The codes "d" (one character) and "abcdef" (six) leave the text untouched; "de" is
        // answered as "[de] Good day".
        typed("Guten Tag?translate:d", "Guten Tag?translate:d")
        typed("Guten Tag?translate:abcdef", "Guten Tag?translate:abcdef")
        typed("Good day?translate:de", "[de] Good day")
    }

    @Test
    fun textReplacerAppendsItsTextToTheTextBeforeTheTrigger() {
        // A text command needs no key. The trigger is replaced by its text after "Thanks, ", and
        // the use is counted.
        typed("Thanks, ?sig", "Thanks, Best regards")
        assertEquals(1, usage())
    }

    @Test
    fun undoRestoresTheTextBeforeTheCommandOrDropsTheTrigger() {
        app.keyManager.addKey("k1", null)
        typed("hello world?up", "HELLO WORLD")
        // Undo puts back the text as it was before the last command ran.
        typed("HELLO WORLD?undo", "hello world")
        // With the trigger typed after a space, the result is "hello world", without that space.
        typed("hello world ?undo", "hello world")
    }

    @Test
    fun clipboardCommands() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        clipboard.clearPrimaryClip()
        // Only the toast is checked after the empty paste; the count at the end shows that this
        // failure is not counted.
        editor.type("note ?paste")
        toasted(R.string.toast_clipboard_empty)
        // Copy leaves the text before the trigger in the field, trailing space included, and puts
        // the same text on the clipboard.
        typed("note ?copy", "note ")
        assertEquals("copied", "note ", clipboard.primaryClip!!.getItemAt(0).text)
        typed("gone?cut", "")
        assertEquals("cut", "gone", clipboard.primaryClip!!.getItemAt(0).text)
        // Paste appends the clipboard's "gone" through the field's paste action; replace swaps the
        // whole text for the clip.
        typed("take ?paste", "take gone")
        clipboard.setPrimaryClip(ClipData.newPlainText("", "new"))
        typed("old?replace", "new")
        assertEquals("four successes counted", 4, usage())
    }

    @Test
    fun echoOfAReplacementIsNoCommandAndAnAppendedEchoIsCorrected() {
        app.keyManager.addKey("k1", null)
        typed("hi?up", "HI")
        // The editor reports "hi" -> "HI" inside "hi?sig": the result ends with the replacer's trigger.
        echo("HI?sig", "hi?sig", 0, 2, 2)
        assertEquals("self echo taken as a command", "HI?sig", editor.text())

        typed("yo?up", "YO")
        // The editor inserted the reply after the original instead of replacing it.
        echo("yoYO", "yo", 2, 0, 2)
        assertEquals("appended echo corrected", "YO", editor.text())
    }

    private fun echo(text: String, before: String, from: Int, removed: Int, added: Int) {
        // The text is set on the node directly, so the editor's action listener doesn't run and no
        // second echo is posted; settle then waits for the service.
        editor.node.text = text
        editor.service.onAccessibilityEvent(editor.changed(before).apply {
            fromIndex = from
            removedCount = removed
            addedCount = added
        })
        editor.settle()
    }
}
