package com.welmeza.swiftslate.service

import android.accessibilityservice.AccessibilityService
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import com.welmeza.swiftslate.R
import com.welmeza.swiftslate.SwiftSlateApp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppendedEcho
import unnamed.ApiClient
import unnamed.AssistantRequest
import unnamed.ClipboardActionRunner
import unnamed.Command
import unnamed.CommandManager
import unnamed.CommandType
import unnamed.KeyManager
import unnamed.NoEcho
import unnamed.OpenAiClient
import unnamed.OverlayIndicator
import unnamed.ReplacementEcho
import unnamed.ReplacementRecord
import unnamed.ReplacementTracker
import unnamed.SelfEcho
import unnamed.StatsManager
import unnamed.StringResources
import unnamed.assistantRequestCoroutine
import unnamed.undoLastReplacement
import java.util.concurrent.atomic.AtomicBoolean

class AssistantService : AccessibilityService() {

    companion object {
        // Spinner animation frames
        @JvmField
        val SPINNER_FRAMES = arrayOf("\u25d0", "\u25d3", "\u25d1", "\u25d2")

        fun nodeKey(node: AccessibilityNodeInfo): String = node.hashCode().toString()
    }

    private val apiClient = ApiClient()
    private val compatibleClient = OpenAiClient()
    private val supervisorJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed command from cancelling the scope. The empty handler swallows
     * uncaught exceptions from launched jobs.
     */
    private val scope = CoroutineScope(supervisorJob + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    @Volatile private var currentJob: Job? = null
    private lateinit var keyManager: KeyManager
    private lateinit var commandManager: CommandManager
    internal lateinit var statsManager: StatsManager
    // Guards against concurrent commands
    private val busy = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    private var pendingResetTask: Runnable? = null
    private var idleTimeoutTask: Runnable? = null
    private var lastCommandRefresh = 0L

    // Cached trigger characters for quick filtering
    private var triggerChars = setOf<Char>()
    private var translatePrefix = ""

    @Volatile internal var lastInput: String? = null
    @Volatile internal var lastNodeKey: String? = null
    // Clipboard text used as the fallback when pasting
    @Volatile internal var clipboardText: String? = null

    // Text last written by a command; an identical event within a second is skipped
    @Volatile private var lastText: String? = null
    @Volatile private var lastTextTime: Long = 0L

    // Throttles root-window lookups for events that carry no source node
    @Volatile private var lastEventTime: Long = 0L

    // Node last written by a command
    @Volatile private var cachedNode: AccessibilityNodeInfo? = null

    // Releases the cached node shortly after a write
    private var pendingUpdate: Runnable? = null

    // Clipboard to restore if the service stops mid-command
    private var pendingClipboardRestore: Triple<ClipboardManager, ClipData?, String>? = null

    @JvmField
    val deferredResource: Lazy<OverlayIndicator> = lazy { OverlayIndicator(this) }
    private val overlay by deferredResource

    private fun cancelPendingReset() {
        pendingResetTask?.let { handler.removeCallbacks(it) }
        pendingResetTask = null
    }

    private fun cancelIdleTimeout() {
        idleTimeoutTask?.let { handler.removeCallbacks(it) }
        idleTimeoutTask = null
    }

    private fun handleTextEvent(event: AccessibilityEvent?) {
        if (event?.eventType != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) return
        // Events from this app's own windows are never processed.
        if (event.packageName?.toString() == packageName) return
        // keyManager stays uninitialized if onServiceConnected failed, and every event is then
        // ignored.
        if (!::keyManager.isInitialized) return
        var editNode = event.source
        if (editNode == null) {
            val now = SystemClock.elapsedRealtime()
            // Events without a source node trigger a root-window search, so they are limited to
            // one per 300 ms.
            if (now - lastEventTime < 300L) return
            lastEventTime = now
            val root = try { rootInActiveWindow } catch (_: Exception) { null } ?: return
            editNode = try {
                val focused = root.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)
                if (focused === root) {
                    root
                } else if (focused == null) {
                    // No input focus reported: walk the tree with a bounded node budget
                    var budget = 500
                    fun findEditable(node: AccessibilityNodeInfo): AccessibilityNodeInfo? {
                        // budget is shared across the whole recursion, so at most 500 nodes are
                        // visited in total.
                        if (budget-- <= 0) return null
                        if (node.isEditable && node.isFocused) return node
                        for (i in 0 until node.childCount) {
                            val child = node.getChild(i) ?: continue
                            val found = findEditable(child)
                            // Children other than the matching node are recycled, those above it
                            // too. The matching node is returned to the caller unrecycled.
                            if (found !== child) try { child.recycle() } catch (_: Exception) {}
                            if (found != null) return found
                        }
                        return null
                    }
                    findEditable(root).also { if (it !== root) try { root.recycle() } catch (_: Exception) {} }
                } else {
                    // The root is recycled only when focus lies on a different node. When focus is
                    // on the root itself, the root becomes the edit node.
                    try { root.recycle() } catch (_: Exception) {}
                    focused
                }
            } catch (_: Exception) {
                try { root.recycle() } catch (_: Exception) {}
                null
            }
        }
        val edit = editNode ?: return
        // Password fields are never read or rewritten.
        if (edit.isPassword) {
            try { edit.recycle() } catch (_: Exception) {}
            return
        }
        val currentText = edit.text?.toString()
        if (currentText == null) {
            try { edit.recycle() } catch (_: Exception) {}
            return
        }

        // Compare this change against the last replacement, if it is recent enough
        val now = SystemClock.elapsedRealtime()
        val tracker = ReplacementTracker.lastReplacement
        var record = tracker.get()
        if (record != null) {
            val age = now - record.timestamp
            // Negative ages are dropped along with records older than three seconds. compareAndSet
            // leaves alone any newer record stored in the meantime.
            if (age !in 0L..3000L) {
                tracker.compareAndSet(record, null)
                record = null
            }
        }
        if (record != null) {
            val eventPackage = event.packageName?.toString()
            if (eventPackage != null && (record.packageName == null || eventPackage == record.packageName)) {
                val beforeText = event.beforeText?.toString()
                if (beforeText != null) {
                    val from = event.fromIndex
                    val removed = event.removedCount
                    val added = event.addedCount
                    val original = record.original
                    val replacement = record.replacement
                    // The event counts as a possible echo only if it fully explains the new text:
                    // applying it to beforeText must give currentText, and exactly
                    // replacement.length characters must have been added. Anything else is an
                    // ordinary edit.
                    val echo: ReplacementEcho =
                        if (from >= 0 && from <= beforeText.length && added == replacement.length && removed >= 0 &&
                            from + removed <= beforeText.length &&
                            beforeText.replaceRange(from, from + removed, replacement).toString() == currentText
                        ) {
                            val start = from - original.length
                            if (removed == original.length && beforeText.regionMatches(from, original, 0, original.length)) {
                                SelfEcho
                            } else if (removed == 0 && start >= 0 &&
                                beforeText.regionMatches(start, original, 0, original.length)
                            ) {
                                // The replacement was inserted after the original instead of replacing it
                                AppendedEcho(beforeText.replaceRange(start, from, replacement).toString())
                            } else {
                                NoEcho
                            }
                        } else {
                            NoEcho
                        }
                    if (echo != NoEcho) {
                        // When the echo is an appended one and a command is running, the record is
                        // kept and this event is dropped. It is not handled as a new command.
                        if (echo !is AppendedEcho || !busy.get()) {
                            // Only the event that wins this compare-and-set consumes the record,
                            // so one replacement is handled at most once even if events race.
                            if (ReplacementTracker.lastReplacement.compareAndSet(record, null)) {
                                if (echo == SelfEcho) {
                                    try { edit.recycle() } catch (_: Exception) {}
                                    return
                                }
                                echo as AppendedEcho
                                // If another command took busy first, this echo is dropped after
                                // its record has been consumed.
                                if (!busy.compareAndSet(false, true)) {
                                    try { edit.recycle() } catch (_: Exception) {}
                                    return
                                }
                                startIdleTimeout()
                                cancelPendingReset()
                                currentJob = scope.launch {
                                    try {
                                        if (!setNodeText(edit, echo.text)) {
                                            // If the corrected text cannot be written, the field
                                            // is put back to its text before the appended
                                            // insertion.
                                            setNodeText(edit, beforeText)
                                        }
                                    } finally {
                                        recycleIfNotCurrent(edit)
                                        cancelIdleTimeout()
                                        scheduleReset()
                                    }
                                }
                                return
                            }
                        } else {
                            try { edit.recycle() } catch (_: Exception) {}
                        }
                    }
                }
            }
        }

        // Don't re-process during command execution.
        if (busy.get()) {
            try { edit.recycle() } catch (_: Exception) {}
            return
        }
        // An emptied field clears duplicate suppression and the cached node, so the next typed
        // text is treated as new.
        if (currentText.isEmpty()) {
            pendingUpdate?.let { handler.removeCallbacks(it) }
            lastText = null
            val old = cachedNode; cachedNode = null
            if (old != null && old !== edit) try { old.recycle() } catch (_: Exception) {}
            try { edit.recycle() } catch (_: Exception) {}
            return
        }
        val prevText = lastText
        if (prevText != null) {
            // Drops the editor's report of a text this service just wrote. A different text, or
            // the same text after one second, is processed normally.
            if (currentText == prevText &&
                System.currentTimeMillis() - lastTextTime < 1_000L) {
                try { edit.recycle() } catch (_: Exception) {}
                return
            }
        }
        // Periodic refresh to pick up new/removed commands.
        if (System.currentTimeMillis() - lastCommandRefresh > 5_000L) {
            refreshTranslatePrefix()
        }
        val lastChar = currentText[currentText.length - 1]
        // Quick filter: the last character must end some trigger. For dynamic translate codes it
        // may instead be a letter or digit, provided the translate prefix appears in the text.
        if (lastChar !in triggerChars &&
            (!lastChar.isLetterOrDigit() || !currentText.contains(translatePrefix))) {
            try { edit.recycle() } catch (_: Exception) {}
            return
        }
        // The "translate:xx" placeholder is skipped here so the language code can be parsed below.
        val command = commandManager.getCommands().firstOrNull { cmd ->
            !cmd.trigger.endsWith("translate:xx") && currentText.endsWith(cmd.trigger)
        } ?: run {
            // Dynamic translate command: prefix + "translate:" + a 2-5 character language code
            val prefix = commandManager.getTriggerPrefix() + "translate:"
            val index = currentText.lastIndexOf(prefix)
            if (index < 0) return@run null
            // The code is everything after the last prefix occurrence. For example, text ending in
            // the prefix plus "de" gives code "de", while a code of 1 or 6 characters or one
            // containing punctuation matches no command.
            val code = currentText.substring(prefix.length + index)
            if (code.length !in 2..5) return@run null
            if (!code.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }) return@run null
            Command(prefix + code, "Translate to language code '$code'.")
        }
        if (command == null) {
            try { edit.recycle() } catch (_: Exception) {}
            return
        }
        // textBefore keeps surrounding whitespace for replacer, copy and paste. AI commands and
        // the undo fallback use the trimmed form.
        val textBefore = currentText.substring(0, currentText.length - command.trigger.length)
        val trimmed = textBefore.trim()

        if (command.trigger.endsWith("undo") && command.isBuiltIn) {
            if (busy.compareAndSet(false, true)) {
                startIdleTimeout()
                cancelPendingReset()
                currentJob?.cancel()
                currentJob = scope.launch {
                    try {
                        val previous = lastInput
                        // Only restore into the field the last command wrote to
                        if (previous != null && lastNodeKey == nodeKey(edit) && setNodeText(edit, previous)) {
                            lastInput = null
                            lastNodeKey = null
                            performHaptic(HapticFeedbackConstants.CONFIRM)
                        } else {
                            // With nothing to restore, the undo trigger is just removed and the
                            // remaining text trimmed.
                            setNodeText(edit, trimmed)
                            performHaptic(HapticFeedbackConstants.REJECT)
                        }
                    } finally {
                        recycleIfNotCurrent(edit)
                        cancelIdleTimeout()
                        scheduleReset()
                    }
                }
                return
            }
            try { edit.recycle() } catch (_: Exception) {}
            return
        }

        if (command.isBuiltIn && (command.trigger.endsWith("copy") || command.trigger.endsWith("cut") ||
                command.trigger.endsWith("paste") || command.trigger.endsWith("replace"))
        ) {
            if (busy.compareAndSet(false, true)) {
                startIdleTimeout()
                cancelPendingReset()
                currentJob?.cancel()
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                currentJob = scope.launch {
                    try {
                        val trigger = command.trigger
                        if (trigger.endsWith("paste") || trigger.endsWith("replace")) {
                            // Reads the clipboard before pasting, so pasteText can write it
                            // directly if the paste action fails.
                            clipboardText = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                            // "replace" swaps the whole field for the clipboard text
                            pasteText(edit, textBefore, if (trigger.endsWith("replace")) "" else textBefore, command)
                        } else {
                            clipboard.setPrimaryClip(ClipData.newPlainText("SwiftSlate", textBefore))
                            val remaining = if (trigger.endsWith("cut")) "" else textBefore
                            if (setNodeText(edit, remaining)) {
                                scheduleUpdate(edit, remaining)
                                performHaptic(HapticFeedbackConstants.CONFIRM)
                                statsManager.incrementUsage(trigger)
                            } else {
                                performHaptic(HapticFeedbackConstants.REJECT)
                                showToast(getString(R.string.toast_replace_failed))
                            }
                        }
                    } finally {
                        recycleIfNotCurrent(edit)
                        cancelIdleTimeout()
                        scheduleReset()
                    }
                }
                return
            }
            try { edit.recycle() } catch (_: Exception) {}
            return
        }

        when (command.type) {
            CommandType.AI -> {
                if (trimmed.isEmpty()) {
                    try { edit.recycle() } catch (_: Exception) {}
                    return
                }
                if (busy.compareAndSet(false, true)) {
                    startIdleTimeout()
                    cancelPendingReset()
                    currentJob?.cancel()
                    // busy is already held here. Without keys it is released at once instead of
                    // through scheduleReset, and no job is started.
                    if (!keyManager.keyStatus.hasKeys) {
                        handler.post(Runnable {
                            Toast.makeText(this, R.string.toast_no_api_key, Toast.LENGTH_SHORT).show()
                        })
                        cancelIdleTimeout()
                        busy.set(false)
                        recycleIfNotCurrent(edit)
                        return
                    }
                    currentJob = scope.launch {
                        try {
                            val result = try {
                                apiClient.generate(keyManager, command.prompt, trimmed)
                            } catch (e: Exception) {
                                performHaptic(HapticFeedbackConstants.REJECT)
                                // The exception message is used as a string resource key and
                                // resolved through StringResources.
                                showToast(localizedString(e.message.orEmpty()))
                                return@launch
                            }
                            if (setNodeText(edit, result)) {
                                lastInput = trimmed
                                lastNodeKey = nodeKey(edit)
                                // Stored so the editor's echo of this write can be recognised
                                // within three seconds and told apart from user edits.
                                ReplacementTracker.lastReplacement.set(
                                    ReplacementRecord(trimmed, result, edit.packageName?.toString(), SystemClock.elapsedRealtime())
                                )
                                scheduleUpdate(edit, result)
                                performHaptic(HapticFeedbackConstants.CONFIRM)
                                statsManager.incrementUsage(command.trigger)
                            } else {
                                performHaptic(HapticFeedbackConstants.REJECT)
                                showToast(getString(R.string.toast_replace_failed))
                            }
                        } finally {
                            recycleIfNotCurrent(edit)
                            cancelIdleTimeout()
                            scheduleReset()
                        }
                    }
                    return
                }
                try { edit.recycle() } catch (_: Exception) {}
                return
            }
            CommandType.TEXT_REPLACER -> {
                if (busy.compareAndSet(false, true)) {
                    startIdleTimeout()
                    cancelPendingReset()
                    currentJob?.cancel()
                    currentJob = scope.launch {
                        try {
                            // The replacer appends its text to textBefore, and textBefore is what
                            // undo restores.
                            val newText = textBefore + command.prompt
                            if (setNodeText(edit, newText)) {
                                lastInput = textBefore
                                lastNodeKey = nodeKey(edit)
                                scheduleUpdate(edit, newText)
                                performHaptic(HapticFeedbackConstants.CONFIRM)
                                statsManager.incrementUsage(command.trigger)
                            } else {
                                performHaptic(HapticFeedbackConstants.REJECT)
                                showToast(getString(R.string.toast_replace_failed))
                            }
                        } finally {
                            recycleIfNotCurrent(edit)
                            cancelIdleTimeout()
                            scheduleReset()
                        }
                    }
                    return
                }
                try { edit.recycle() } catch (_: Exception) {}
                return
            }
        }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        try {
            handleTextEvent(event)
        } catch (_: Exception) {
            try { event?.source?.recycle() } catch (_: Exception) {}
        }
    }

    /**
     * Ownership of node passes to the delayed release. recycleIfNotCurrent skips it while it is
     * cachedNode, and the runnable recycles it after 300 ms if no newer write replaced it.
     */
    internal fun scheduleUpdate(node: AccessibilityNodeInfo, currentText: String) {
        lastText = currentText
        lastTextTime = System.currentTimeMillis()
        val old = cachedNode
        if (old != null && old !== node) try { old.recycle() } catch (_: Exception) {}
        cachedNode = node
        pendingUpdate?.let { handler.removeCallbacks(it) }
        val r = Runnable {
            if (cachedNode === node && lastText == currentText) {
                cachedNode = null
                try { node.recycle() } catch (_: Exception) {}
            }
        }
        pendingUpdate = r
        // If the post is rejected, clearing cachedNode lets the caller's finally block recycle the
        // node instead.
        if (!handler.postDelayed(r, 300L)) {
            lastText = null
            lastTextTime = 0L
            cachedNode = null
        }
    }

    // Pastes the clipboard after baseText, falling back to writing the cached clipboard text directly
    private suspend fun pasteText(
        node: AccessibilityNodeInfo,
        inputText: String,
        baseText: String,
        command: Command
    ) {
        val pasted = withContext(Dispatchers.Main) {
            try {
                val args = Bundle().apply {
                    putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, baseText)
                }
                // Both steps must succeed: the field is first set to baseText, then the clipboard
                // is pasted into it.
                if (node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args) &&
                    node.performAction(AccessibilityNodeInfo.ACTION_PASTE)
                ) {
                    node.refresh()
                    // A null text after a successful paste counts as failure and triggers the
                    // direct write of the cached clipboard text.
                    node.text?.toString()
                } else {
                    null
                }
            } catch (_: Exception) {
                null
            }
        }
        if (pasted != null) {
            lastInput = inputText
            lastNodeKey = nodeKey(node)
            performHaptic(HapticFeedbackConstants.CONFIRM)
            statsManager.incrementUsage(command.trigger)
            return
        }
        val clipText = clipboardText
        if (clipText.isNullOrEmpty()) {
            performHaptic(HapticFeedbackConstants.REJECT)
            showToast(getString(R.string.toast_clipboard_empty))
            return
        }
        val newValue = baseText + clipText
        val success = setNodeText(node, newValue)
        if (success) {
            lastInput = inputText
            lastNodeKey = nodeKey(node)
            performHaptic(HapticFeedbackConstants.CONFIRM)
            statsManager.incrementUsage(command.trigger)
        } else {
            performHaptic(HapticFeedbackConstants.REJECT)
            showToast(getString(R.string.toast_replace_failed))
        }
    }

    private fun localizedString(key: String): String = getString(StringResources.idFor(key))

    private fun performHaptic(feedback: Int) {
        // Haptics are routed through the overlay view on the main thread, creating the overlay on
        // first use.
        handler.post(Runnable { overlay.performHapticFeedback(feedback) })
    }

    /**
     * The node held in cachedNode is left for scheduleUpdate's delayed release to recycle.
     */
    private fun recycleIfNotCurrent(node: AccessibilityNodeInfo) {
        if (cachedNode !== node) try { node.recycle() } catch (_: Exception) {}
    }

    internal suspend fun setNodeText(node: AccessibilityNodeInfo, text: String): Boolean =
        withContext(Dispatchers.Main) {
            try {
                val args = Bundle().apply {
                    putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text)
                }
                node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args)
            } catch (_: Exception) {
                false
            }
        }

    private fun restoreClipboard(cm: ClipboardManager, saved: ClipData?, expected: String) {
        try {
            val current = cm.primaryClip?.getItemAt(0)?.text?.toString()
            // Only restore if clipboard still contains what we wrote
            if (current == null || current == expected) {
                // Falls back to the cached clipboard text, then to an empty clip, when nothing was
                // saved.
                cm.setPrimaryClip(saved ?: clipboardText?.let { ClipData.newPlainText("SwiftSlate", it) } ?: ClipData.newPlainText("", ""))
            }
        } catch (_: Exception) {}
    }

    private fun scheduleReset() {
        cancelPendingReset()
        // busy stays held for 500 ms after a command ends, so text events caused by its own write
        // are not handled as new input.
        val resetTask = Runnable { busy.set(false) }
        pendingResetTask = resetTask
        if (!handler.postDelayed(resetTask, 500L)) {
            // Handler rejected — release state lock immediately
            busy.set(false)
        }
    }

    private suspend fun showToast(message: String) {
        withContext(Dispatchers.Main) {
            Toast.makeText(this@AssistantService, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun nodeKey(node: AccessibilityNodeInfo): String = Companion.nodeKey(node)

    // The names the unnamed fragments call these members by. showToast(Int) is a haptic.
    internal fun showToast(feedback: Int) = performHaptic(feedback)

    internal suspend fun showToastAsync(message: String) = showToast(message)

    internal fun getStringByKey(key: String): String = localizedString(key)

    internal suspend fun replaceText(node: AccessibilityNodeInfo, text: String): Boolean = setNodeText(node, text)

    internal suspend fun replaceWithCommand(node: AccessibilityNodeInfo, inputText: String, baseText: String, command: Command) =
        pasteText(node, inputText, baseText, command)

    internal suspend fun onReplaceFailed() {
        performHaptic(HapticFeedbackConstants.REJECT)
        showToast(getString(R.string.toast_replace_failed))
    }

    internal suspend fun onRequestFailed() {
        performHaptic(HapticFeedbackConstants.REJECT)
        showToast(localizedString(""))
    }

    internal suspend fun onCommandFailed() = onRequestFailed()

    // The finally trio of every branch; currentJob is cleared only while it is still the given job
    internal fun onCommandFinished(job: Job?, node: AccessibilityNodeInfo) {
        if (currentJob === job) currentJob = null
        recycleIfNotCurrent(node)
        cancelIdleTimeout()
        scheduleReset()
    }

    internal fun onRequestFinished(job: Job?, node: AccessibilityNodeInfo) = onCommandFinished(job, node)

    internal fun onUndoFinished(job: Job?, node: AccessibilityNodeInfo) = onCommandFinished(job, node)

    // Runs one matched command on the field text (trigger included) through the fragments of the
    // event flow; a text replacer has no fragment and is written here as in handleTextEvent.
    internal suspend fun executeCommand(node: AccessibilityNodeInfo, text: String, command: Command) {
        val textBefore = text.removeSuffix(command.trigger)
        coroutineScope {
            when {
                command.isBuiltIn && command.action == "undo" -> undoLastReplacement(node, textBefore.trim())
                command.isBuiltIn && command.action in setOf("copy", "cut", "paste", "replace") ->
                    ClipboardActionRunner(this@AssistantService, node,
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager, textBefore, command).run(this)
                command.type == CommandType.AI ->
                    assistantRequestCoroutine(this@AssistantService, AssistantRequest(command.trigger, command.prompt), node, textBefore.trim())
                else -> {
                    val newText = textBefore + command.prompt
                    if (setNodeText(node, newText)) {
                        lastInput = textBefore
                        lastNodeKey = nodeKey(node)
                        scheduleUpdate(node, newText)
                        performHaptic(HapticFeedbackConstants.CONFIRM)
                        statsManager.incrementUsage(command.trigger)
                    } else {
                        onReplaceFailed()
                    }
                }
            }
        }
    }

    // Releases a command that has been running for two minutes
    private fun startIdleTimeout() {
        idleTimeoutTask?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            currentJob?.cancel()
            busy.set(false)
        }
        idleTimeoutTask = task
        handler.postDelayed(task, 120_000L)
    }

    private fun refreshTranslatePrefix() {
        translatePrefix = commandManager.getTriggerPrefix() + "translate:"
        val chars = HashSet<Char>()
        for (cmd in commandManager.getCommands()) {
            if (cmd.trigger.isEmpty()) continue
            // Only the final character of each trigger is kept for the quick filter. Empty
            // triggers are skipped.
            chars.add(cmd.trigger[cmd.trigger.length - 1])
        }
        triggerChars = chars.toSet()
        lastCommandRefresh = System.currentTimeMillis()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        try {
            keyManager = (applicationContext as SwiftSlateApp).keyManager
            commandManager = CommandManager(applicationContext)
            statsManager = StatsManager(applicationContext)
            refreshTranslatePrefix()
        } catch (_: Exception) {}
    }

    override fun onInterrupt() {
        val restore = pendingClipboardRestore
        if (restore != null) {
            pendingClipboardRestore = null
            restoreClipboard(restore.first, restore.second, restore.third)
        }
        busy.set(false)
        currentJob?.cancel()
        // Cancels every running child job, not only currentJob.
        supervisorJob.children.forEach { it.cancel() }
        // This also drops the delayed release of cachedNode, which is why the node is recycled
        // directly below.
        handler.removeCallbacksAndMessages(null)
        lastText = null
        lastTextTime = 0L
        cachedNode?.let { try { it.recycle() } catch (_: Exception) {} }
        cachedNode = null
        overlay.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        val restore = pendingClipboardRestore
        if (restore != null) {
            pendingClipboardRestore = null
            restoreClipboard(restore.first, restore.second, restore.third)
        }
        busy.set(false)
        lastText = null
        lastTextTime = 0L
        cachedNode?.let { try { it.recycle() } catch (_: Exception) {} }
        cachedNode = null
        handler.removeCallbacksAndMessages(null)
        overlay.hide()
        scope.cancel()
    }
}
