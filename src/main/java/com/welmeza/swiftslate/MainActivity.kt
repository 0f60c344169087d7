/*
 * Builds the app's single screen and keeps the entry forms' values in Compose state fields that
 * the content lambda reads on each composition. onCreate creates the command store, loads the
 * stored keys and commands into state and builds the settings screen before it sets the content,
 * so every lateinit field is ready when the lambda first runs. The lambda emits the dashboard, the
 * key entry, the command entry and the settings, in that order. The buttons change state, and the
 * next composition shows the new status text and lists. Coroutines started here run on a main
 * scope that onDestroy cancels.
 */
package com.welmeza.swiftslate

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AssistantCoroutine
import unnamed.ChipsKt
import unnamed.Command
import unnamed.CommandManager
import unnamed.CommandType
import unnamed.ComponentActivity
import unnamed.ComposableLambda
import unnamed.ComposeUtils
import unnamed.ComposeViewSetup
import unnamed.ComposerImpl
import unnamed.DashboardActions
import unnamed.DashboardHost
import unnamed.FlagController
import unnamed.GeminiClient
import unnamed.MenuItem
import unnamed.ModelListFetcher
import unnamed.OpenAiClient
import unnamed.PermissionLauncher
import unnamed.ComposableLambdaImpl
import unnamed.SettingsScreen
import unnamed.SettingsStore
import unnamed.SnapshotState
import unnamed.SnapshotStateKt.mutableStateOf
import unnamed.StateProvider
import unnamed.StatsManager
import unnamed.TaskScope
import unnamed.ThemeSpec
import unnamed.UiBlocks
import unnamed.button
import unnamed.text

/** The app's screen: the dashboard, the API key entry, the user's commands and the settings. */
class MainActivity : ComponentActivity() {
    /**
     * Runs the key check and the permission request. Because onDestroy cancels it, a key check
     * still running when the activity goes away stops with it.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * Set in onCreate before the content is set, so the content lambda and the buttons can read
     * it.
     */
    private lateinit var commands: CommandManager

    // The key entry
    private val keyInput = mutableStateOf("")
    /**
     * The add button sets this to true before it launches the check, and the button stays disabled
     * while it is true. The same state is handed to ModelListFetcher.
     */
    private val keyLoading = mutableStateOf(false)
    /**
     * ModelListFetcher gets this state to set. keyEntry shows it under the key field only when it
     * is not empty.
     */
    private val keyStatus = mutableStateOf("")
    private val keyAccepted = FlagController(false)
    /**
     * The stored key list from the key manager. Its size is the count shown above the key field.
     * The same state object is passed to SettingsScreen, so the reload after a key is added
     * reaches both.
     */
    private lateinit var keys: SnapshotState

    // The command entry
    private val triggerInput = mutableStateOf("")
    private val promptInput = mutableStateOf("")
    /**
     * false means an AI command and true means a text replacer. The type button flips it.
     */
    private val replacerInput = mutableStateOf(false)
    /**
     * The outcome of the last add: invalid, taken or added.
     */
    private val commandStatus = mutableStateOf("")
    /**
     * Reloaded from CommandManager only after an add succeeds.
     */
    private lateinit var commandList: MutableState<Any?>

    /**
     * Built once in onCreate, so the states it holds survive recompositions.
     */
    private lateinit var settingsScreen: SettingsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as SwiftSlateApp
        commands = CommandManager(this)
        // keys must be assigned before settingsScreen(app) runs, because that call passes keys
        // into SettingsScreen.
        keys = mutableStateOf(app.keyManager.loadModels(null))
        commandList = mutableStateOf(commands.getCommands())
        settingsScreen = settingsScreen(app)
        val stats = StatsManager(this)
        // The lambda runs again on each composition. The order of its calls is the order of the
        // sections on screen.
        ComposeViewSetup.setComposeContent(this, ComposableLambdaImpl(-1745310224, true, { composer: Any?, _: Any? ->
            val session = composer as ComposerImpl
            ComposeUtils.composeDashboard(DashboardHost(app.keyManager), DashboardActions(), stats, session, 0)
            keyEntry(app, session)
            commandEntry(session)
            UiBlocks.sectionTitle(getString(R.string.settings_title), 0L, 0f, session, 0)
            settingsScreen.invoke(MenuItem.INSTANCE, session, 0)
        }))
        // Asks for the notification permission once (AssistantCoroutine kind 3)
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = AssistantCoroutine(this, PermissionLauncher(this, 1), null, 3) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sets the flag for any request code and any result, granted or denied. grantResults is not
     * read.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("notification_permission_requested", true).apply()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Binds a text field to a state: the field shows state.value read as a String, each edit is
     * written back to the state, and the label shows the string resource. A state holding
     * something other than a String would fail the cast.
     */
    private fun field(session: ComposerImpl, label: Int, state: MutableState<Any?>) =
        ChipsKt.textField(state.value as String, StateProvider { value -> state.value = value }, null, null,
            ComposableLambdaImpl(label, false, { c: Any?, _: Any? -> (c as ComposerImpl).text(getString(label)) }),
            false, true, false, null, session, 0, 0)

    /** A key typed here is checked with the chosen provider and stored as current (ModelListFetcher). */
    private fun keyEntry(app: SwiftSlateApp, session: ComposerImpl) {
        UiBlocks.sectionTitle(getString(R.string.key_title), 0L, 0f, session, 0)
        session.text(getString(R.string.key_count, (keys.value as List<*>).size))
        field(session, R.string.key_label, keyInput)
        // Enabled only for non-blank input while no check is running. For example, an input of "
        // " leaves the button disabled.
        session.button(getString(R.string.key_add), keyInput.value.toString().isNotBlank() && keyLoading.value != true) {
            // This is set before the launch, so the button turns disabled on the next composition
            // even before the coroutine starts.
            keyLoading.value = true
            scope.launch {
                ModelListFetcher(
                    getString(R.string.key_selected), getString(R.string.key_not_saved), getString(R.string.key_added), this@MainActivity,
                    getString(R.string.key_signin_required), getString(R.string.endpoint_needs_v1), keyInput as MutableState<String>,
                    app.keyManager, keyLoading as MutableState<Boolean>, keyStatus as MutableState<String>, keyAccepted,
                    getSharedPreferences("settings", Context.MODE_PRIVATE), getString(R.string.endpoint_missing), OpenAiClient(),
                    GeminiClient(), keys as MutableState<List<String>>, getString(R.string.key_check_failed),
                ).invoke()
                // A stored key made current moves to the front, where the model lists take it from
                keys.value = app.keyManager.loadModels(null)
            }
        }
        // Nothing is shown while the status is "".
        if ((keyStatus.value as String).isNotEmpty()) session.text(keyStatus.value as String)
    }

    /** The user's commands, and an add that stores a command only if ComposeUtils.isValidCommand accepts it. */
    private fun commandEntry(session: ComposerImpl) {
        UiBlocks.sectionTitle(getString(R.string.commands_title), 0L, 0f, session, 0)
        // Built-in commands are skipped. Each user command is shown as "trigger -> prompt", and
        // replacers get " (text)" added, as in "?fix -> Fix grammar (text)".
        for (command in commandList.value as List<*>) {
            command as Command
            if (!command.isBuiltIn) session.text("${command.trigger} -> ${command.prompt}" + if (command.type == CommandType.TEXT_REPLACER) " (text)" else "")
        }
        field(session, R.string.command_trigger, triggerInput)
        field(session, R.string.command_prompt, promptInput)
        // The label names the current type, and a click flips it.
        session.button(getString(if (replacerInput.value == true) R.string.command_type_replacer else R.string.command_type_ai), true) {
            replacerInput.value = replacerInput.value != true
        }
        session.button(getString(R.string.command_add), true) {
            // The trigger is trimmed before the check and the store; the prompt is kept exactly as
            // typed.
            val trigger = (triggerInput.value as String).trim()
            val prompt = promptInput.value as String
            val type = if (replacerInput.value == true) CommandType.TEXT_REPLACER else CommandType.AI
            // This check comes first, so an invalid entry shows the prefix hint. addCommand then
            // checks validity again and also refuses a trigger that is already taken, which is the
            // second message.
            if (!ComposeUtils.isValidCommand(trigger, prompt, commands.getTriggerPrefix())) {
                commandStatus.value = getString(R.string.command_invalid, commands.getTriggerPrefix())
            } else if (!commands.addCommand(Command(trigger, prompt, type))) {
                commandStatus.value = getString(R.string.command_taken)
            } else {
                commandStatus.value = getString(R.string.command_added)
                // The inputs are cleared only on success; after a failure the typed text stays
                // there to edit.
                triggerInput.value = ""
                promptInput.value = ""
                // Assigning a new list changes the state, so the next composition shows the new
                // command.
                commandList.value = commands.getCommands()
            }
        }
        if ((commandStatus.value as String).isNotEmpty()) session.text(commandStatus.value as String)
    }

    /**
     * stored(key) reads a string pref with "" as its default. The flag and list states start as
     * false and empty. The provider falls back to "gemini" and the temperature falls back to 0.7
     * when they are unset.
     */
    private fun settingsScreen(app: SwiftSlateApp): SettingsScreen {
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        fun stored(key: String) = mutableStateOf(prefs.getString(key, "") ?: "")
        fun flag() = mutableStateOf(false)
        fun list() = mutableStateOf(emptyList<String>())
        // Read once here only to start the custom-endpoint state as true when an endpoint is
        // already stored.
        val endpoint = prefs.getString("custom_endpoint", "") ?: ""
        return SettingsScreen(
            ThemeSpec.DEFAULT, TaskScope(), GeminiClient(), OpenAiClient(), prefs, SettingsStore(prefs),
            getString(R.string.models_load), stored("custom_endpoint"), getString(R.string.endpoint_not_secure),
            getString(R.string.endpoint_invalid), stored("custom_model"), flag(),
            mutableStateOf(prefs.getString("provider_type", null) ?: "gemini"), keys, stored("gemini_model"),
            flag(), flag(), flag(), list(), list(), stored("groq_model"), flag(), list(), mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(endpoint.isNotEmpty()), flag(), flag(), getString(R.string.endpoint_no_models),
            getString(R.string.endpoint_models_found), getString(R.string.key_signin_required), getString(R.string.endpoint_test_failed),
            flag(), flag(), getString(R.string.models_loading), mutableStateOf(prefs.getFloat("temperature", 0.7f)),
        )
    }
}
