/*
 * Tests single steps of the assistant service's flow with a connected FakeEditor, a local
 * AiProviderServer and Robolectric's main looper. setUp points the API base property at the local
 * server, registers the ?sig text replacer and takes the service from the editor's connection.
 * onMain runs a suspend block on the main dispatcher and advances the looper until the block
 * completes, so replies, delays and toasts all happen on the test thread. Each test then checks
 * some of the following: the field text, the clipboard, service.lastInput, usage stats, the latest
 * toast and the views in the overlay.
 */
package com.welmeza.swiftslate.service

import aiserver.AiProviderServer
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import android.widget.TextView
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.SwiftSlateApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AssistantCoroutine
import unnamed.AssistantRequest
import unnamed.AssistantSuspendTask
import unnamed.ClipboardActionRunner
import unnamed.Command
import unnamed.CommandManager
import unnamed.CommandType
import unnamed.Dispatcher
import unnamed.JobHolder
import unnamed.ReplaceResult
import unnamed.TextPasteAction
import unnamed.assistantRequestCoroutine
import unnamed.undoLastReplacement
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The fragments of the service's flow, called with a connected service. */
@RunWith(RobolectricTestRunner::class)
class ServiceFragmentsTest {
    private val app = RuntimeEnvironment.getApplication() as SwiftSlateApp
    /**
     * Port 0 lets the system pick a free port. The tests add k1 with keyManager and switch it to
     * rate limited through setRateLimited.
     */
    private val server = AiProviderServer.start(0, listOf("k1"))
    /**
     * Shared by onMain and the timeout test; advancing this looper's clock is what fires delayed
     * main-thread work.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var editor: FakeEditor
    private lateinit var service: AssistantService
    private val clipboard = app.getSystemService(ClipboardManager::class.java)!!

    /** A field that refuses every action. */
    private val refusing = AccessibilityNodeInfo.obtain().also { shadowOf(it).setOnPerformActionListener { _, _ -> false } }

    @Before
    fun setUp() {
        // Set before connecting so that every request in the test reaches this server. The timeout
        // test overrides it with its own socket.
        System.setProperty("swiftslate.api.base", server.baseUrl())
        // The ?sig replacer lets typing "Hi ?sig" expand to "Hi Best regards" in the undo and
        // suspend-task tests.
        CommandManager(app).addCommand(Command("?sig", "Best regards", CommandType.TEXT_REPLACER))
        editor = FakeEditor.connect("com.example.notes")
        service = editor.service
    }

    /**
     * Stops the server after each test, because every test instance starts its own server in a
     * field initializer.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Checks only the most recent toast, so each call must come right after the step that should
     * show it.
     */
    private fun toasted(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    /**
     * Lists the views the service has added through its window manager, such as the spinner
     * overlay.
     */
    private fun overlay() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /** Runs [block] on the main dispatcher, turning the main looper (10 ms a turn) until it ends. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        // The deferred cannot start until the main looper turns, which the loop below does.
        val result = CoroutineScope(Dispatchers.Main).async(block = block)
        // Caps the wait at 20 seconds of wall-clock time.
        val end = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 10 ms and runs what is due; the 2 ms sleep gives
            // server and IO threads real time to respond.
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        // getCompleted throws IllegalStateException if the block has not finished within the cap,
        // and rethrows the block's own exception if it failed.
        return result.getCompleted()
    }

    /**
     * Each call builds a built-in command whose trigger is "?" plus the action name, with empty
     * text, and runs it in the onMain scope.
     */
    @Test
    fun clipboardActionRunner() {
        fun run(text: String, action: String, node: AccessibilityNodeInfo = editor.node, cm: ClipboardManager = clipboard) =
            onMain { ClipboardActionRunner(service, node, cm, text, Command("?$action", "", isBuiltIn = true, action = action)).run(this) }
        fun clip() = clipboard.primaryClip!!.getItemAt(0).text.toString()

        // copy leaves the field as it is but stores the text trimmed, so " hi " becomes "hi" on
        // the clipboard.
        run(" hi ", "copy")
        assertEquals(" hi ", editor.text())
        assertEquals("copy stores the trimmed text", "hi", clip())
        toasted(R.string.toast_copied)
        // Blank text counts as nothing for both copy and cut, and each gets its own toast.
        run("  ", "copy")
        toasted(R.string.toast_nothing_to_copy)
        run("  ", "cut")
        toasted(R.string.toast_nothing_to_cut)
        run("bye", "cut")
        assertEquals("", editor.text())
        assertEquals("bye", clip())
        toasted(R.string.toast_cut)
        // cut keeps the removed text in lastInput, so a later undo can bring it back.
        assertEquals("undo after cut", "bye", service.lastInput)
        // paste puts the given text in front of the clipboard's "bye", giving "a bye".
        run("a ", "paste")
        assertEquals("a bye", editor.text())
        // replace leaves only the clipboard text "bye" in the field.
        run("a ", "replace")
        assertEquals("bye", editor.text())
        // With a field that refuses every action, copy shows the replace-failed toast and the
        // clipboard keeps "bye".
        run("x", "copy", refusing)
        toasted(R.string.toast_replace_failed)
        assertEquals("failed copy keeps the clipboard", "bye", clip())
        // A clipboard that throws SecurityException on write must end in the clipboard-failed
        // toast instead of a crash.
        val denied = object : ClipboardManager(service, Handler(Looper.getMainLooper())) {
            override fun setPrimaryClip(clip: ClipData) = throw SecurityException("denied")
        }
        run("x", "copy", cm = denied)
        toasted(R.string.toast_clipboard_failed)
    }

    @Test
    fun undoRestoresSwapsBackOrHasNothingToUndo() {
        // The ?sig trigger expands as soon as it is typed.
        editor.type("Hi ?sig")
        assertEquals("Hi Best regards", editor.text())
        // Undo with the current text restores the earlier input "Hi ".
        onMain { service.undoLastReplacement(editor.node, "Hi Best regards") }
        assertEquals("restored", "Hi ", editor.text())
        // A second undo swaps back, so lastInput must now hold the replaced text.
        onMain { service.undoLastReplacement(editor.node, "Hi ") }
        assertEquals("second undo swaps back", "Hi Best regards", editor.text())
        // A refusing field shows the undo-failed toast.
        onMain { service.undoLastReplacement(refusing, "x") }
        toasted(R.string.toast_undo_failed)
        // With no lastInput, undo toasts nothing-to-undo and leaves the field as it was.
        service.lastInput = null
        onMain { service.undoLastReplacement(editor.node, "x") }
        toasted(R.string.toast_nothing_to_undo)
        assertEquals("Hi Best regards", editor.text())
    }

    /**
     * The field holds the text plus the trigger, while "hello" is passed separately as the input
     * to send and to restore.
     */
    @Test
    fun assistantRequestWritesTheReplyOrRestoresTheInput() {
        val request = AssistantRequest("?up", "Make it uppercase")
        editor.node.text = "hello?up"
        // No key is added yet, so the request is not sent and the field keeps its trigger.
        onMain { assistantRequestCoroutine(service, request, editor.node, "hello") }
        assertEquals("no key: field untouched", "hello?up", editor.text())
        toasted(R.string.toast_no_api_key)

        app.keyManager.addKey("k1", null)
        // With k1 added, the server's reply replaces the whole field, lastInput keeps the input,
        // and the month's count for ?up becomes 1.
        onMain { assistantRequestCoroutine(service, request, editor.node, "hello") }
        assertEquals("HELLO", editor.text())
        assertEquals("hello", service.lastInput)
        assertEquals("counted", 1, service.statsManager.monthlyUsage()["?up"])

        // A rate-limited key sets the field back to the input without the trigger and shows the
        // rate-limit error.
        server.setRateLimited("k1", true)
        editor.node.text = "hello?up"
        onMain { assistantRequestCoroutine(service, request, editor.node, "hello") }
        assertEquals("restored", "hello", editor.text())
        toasted(R.string.error_rate_limited)
    }

    @Test
    fun assistantRequestTimesOutAfter90SecondsAndRestoresTheInput() {
        app.keyManager.addKey("k1", null)
        // Loopback socket with a backlog of 1 that accepts but never answers; the 10 s soTimeout
        // bounds the accept call below.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 10_000 }
        System.setProperty("swiftslate.api.base", "http://127.0.0.1:" + silent.localPort)
        editor.node.text = "hello?up"
        // Started with async instead of onMain so the test can accept the connection and step the
        // looper by hand.
        val request = CoroutineScope(Dispatchers.Main).async {
            assistantRequestCoroutine(service, AssistantRequest("?up", "Make it uppercase"), editor.node, "hello")
        }
        // Turning the looper lets the coroutine start and connect, so accept below can return.
        looper.idle()
        val connection = silent.accept()
        looper.idle()
        // While the request waits, the overlay holds one TextView showing the first spinner frame.
        assertEquals("spinner", AssistantService.SPINNER_FRAMES[0], (overlay().single() as TextView).text.toString())
        // Moves the looper's clock 90 seconds ahead, so the request times out without a real
        // 90-second wait.
        looper.idleFor(Duration.ofSeconds(90))
        // Closing both sockets ends any blocking read so the request can finish.
        connection.close()
        silent.close()
        onMain { request.await() }
        assertEquals("restored", "hello", editor.text())
        // After the timeout the input is restored, the timeout toast shows and the spinner overlay
        // is removed.
        toasted(R.string.toast_request_timed_out)
        assertTrue("spinner hidden", overlay().isEmpty())
    }

    @Test
    fun textPasteActionPastesAfterTheTextOnlyWhereTheFieldCanPaste() {
        // The clipboard holds " world", and the action appends it to the given text, giving "hello
        // world".
        clipboard.setPrimaryClip(ClipData.newPlainText("", " world"))
        assertEquals("hello world", onMain { TextPasteAction(editor.node, service, "hello")() })
        assertEquals("hello world", editor.text())
        // Without ACTION_PASTE the action returns null and writes nothing, so the field keeps
        // "hello world".
        editor.node.removeAction(AccessibilityAction.ACTION_PASTE)
        assertNull(onMain { TextPasteAction(editor.node, service, "hi")() })
        assertEquals("field not overwritten", "hello world", editor.text())
    }

    /**
     * A suspend lambda with a receiver is, at run time, a function of two arguments (receiver and
     * continuation), so this unchecked cast lets it be passed as one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun function(block: suspend CoroutineScope.() -> Any?) = block as (Any?, Any?) -> Any?

    @Test
    fun assistantCoroutineKinds() {
        // The completion ignores its result; these calls are checked through their return values
        // and side effects.
        val completion = Continuation<Any?>(EmptyCoroutineContext) {}
        // Kind 0 with the service and a text adds an overlay view that shows that text.
        AssistantCoroutine(service, "spin", null, 0).invoke(CoroutineScope(Dispatchers.Main), completion)
        assertEquals("kind 0 shows the text", "spin", (overlay().single() as TextView).text.toString())

        val scope = CoroutineScope(Dispatchers.Default)
        // Kind 1 starts the held block as a job in holder.activeJob; a second call cancels the
        // running job and replaces it, and both calls return true.
        val holder = JobHolder(function { awaitCancellation() })
        assertEquals(true, AssistantCoroutine(holder, null, 1).invoke(scope, completion))
        val first = holder.activeJob.get() as Job
        assertEquals(true, AssistantCoroutine(holder, null, 1).invoke(scope, completion))
        // join waits until the cancelled first job has finished, so that isCancelled is final.
        runBlocking { first.join() }
        assertTrue("replaced job cancelled", first.isCancelled)
        (holder.activeJob.get() as Job).cancel()

        // A single thread named "kind4" shows which thread resumes the block.
        val pool = Executors.newSingleThreadExecutor { Thread(it, "kind4") }.asCoroutineDispatcher()
        val onPool = CoroutineScope(Dispatcher(pool))
        fun run(block: suspend CoroutineScope.() -> Any?) = AssistantCoroutine(function(block), null, 4).invoke(onPool, completion)
        // Kind 4 returns the block's result from invoke; here the thread name read after the delay
        // shows the resume ran on the pool.
        assertEquals("kind 4 resumes on the scope's dispatcher", "kind4", run { delay(10); Thread.currentThread().name })
        // An error raised at once and one raised after suspending both come out of invoke as
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run { error("at once") } }
        assertThrows(IllegalStateException::class.java) { run { delay(10); error("later") } }
        pool.close()
    }

    @Test
    fun assistantSuspendTasks() {
        editor.node.text = "Hi ?sig"
        // A text-replacer task replaces the trigger in "Hi ?sig" with the command's text.
        onMain { AssistantSuspendTask(Command("?sig", "Best regards", CommandType.TEXT_REPLACER), editor.node, service, "Hi ?sig")(this) }
        assertEquals("Hi Best regards", editor.text())

        // A ReplaceResult task writes its text into the field and keeps the given input "gday" as
        // lastInput.
        onMain { AssistantSuspendTask(service, editor.node, ReplaceResult("Good day"), "gday")(this) }
        assertEquals("Good day", editor.text())
        assertEquals("gday", service.lastInput)
        // A refusing field turns a failed write into the replace-failed toast.
        onMain { AssistantSuspendTask(service, refusing, ReplaceResult("x"), "y")(this) }
        toasted(R.string.toast_replace_failed)
    }
}
