/*
 * Draws a settings section as a three-argument composable lambda that takes a scope, a composer
 * and change flags. A provider dropdown comes first, then a branch chosen by providerState's
 * string. "gemini" and "groq" each get a model picker fed by their own list and selection; any
 * other value gets an endpoint URL field, a model dropdown or text field, a test button row and a
 * status line. Every branch ends in a shared temperature row and a slider over 0 to 2. Callbacks
 * live in composer slots and are rebuilt only when the instances they capture change.
 */
package unnamed;

import android.content.SharedPreferences;

import com.welmeza.swiftslate.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SettingsScreen implements Function3 {
    /**
     * Supplies the label and value text sizes, the item, section and slider spacings, and the
     * slider height used throughout invoke.
     */
    public final ThemeSpec theme;

    /**
     * Captured by the fetch, endpoint, key and test handlers; a new instance here rebuilds each of
     * them.
     */
    public final TaskScope settingsStore;

    public final GeminiClient apiClient;

    public final OpenAiClient navigator;

    /**
     * Captured by most handlers. Every handler that checks it with changedInstance is rebuilt when
     * this instance changes.
     */
    public final SharedPreferences preferences;

    /**
     * Passed to the provider dropdown content and the endpoint model dropdown, and captured by the
     * select, test and temperature change handlers.
     */
    public final SettingsStore coroutineScope;

    public final String defaultModel;

    /**
     * Holds the endpoint URL string shown in the URL field; a blank value disables the test
     * button.
     */
    public final MutableBoolean endpointUrlState;

    public final String endpointUrl;

    public final String endpointPath;

    /**
     * Holds the string edited by the text field that is shown when the endpoint model list is
     * empty.
     */
    public final MutableBoolean apiKeyState;

    /**
     * Holds the Boolean expanded flag of the provider dropdown.
     */
    public final MutableBoolean enabledState;

    /**
     * Holds the provider string whose value picks the gemini, groq or endpoint branch.
     */
    public final MutableBoolean providerState;

    /**
     * The emptiness of its List decides whether the gemini and groq pickers show a selection and
     * report that models exist.
     */
    public final MutableBoolean modelsState;

    public final MutableBoolean selectedModelState;

    public final MutableBoolean autoSelectState;

    /**
     * Its Boolean is the last flag passed to the gemini branch's model picker.
     */
    public final MutableBoolean dialogState;

    /**
     * Its Boolean is the last flag passed to the groq branch's model picker.
     */
    public final MutableBoolean validatedState;

    public final MutableBoolean geminiModelsState;

    public final MutableBoolean groqModelsState;

    public final MutableBoolean groqSelectedModelState;

    public final MutableBoolean groqActiveState;

    /**
     * Holds the endpoint model List; a non-empty list swaps the model text field for a dropdown.
     */
    public final MutableBoolean endpointModelsState;

    /**
     * Holds the status string shown below the test row, or null when there is none.
     */
    public final MutableBoolean endpointVisibleState;

    /**
     * Holds the endpoint error string or null. A non-null value marks the URL field as an error
     * and disables the test button.
     */
    public final MutableBoolean endpointAltState;

    public final MutableBoolean endpointValidState;

    /**
     * Holds the Boolean expanded flag of the endpoint model dropdown.
     */
    public final MutableBoolean temperatureVisibleState;

    public final MutableBoolean temperatureFlagState;

    public final String prefKeyProvider;

    public final String prefKeyModel;

    public final String prefKeyApiKey;

    public final String prefKeyEndpoint;

    /**
     * Holds a Boolean that disables the test button while it is true; the button content lambda
     * also receives it.
     */
    public final MutableBoolean apiKeyVisibleState;

    /**
     * Its Boolean chooses the highlight color over the label color for the status text.
     */
    public final MutableBoolean modelLoadingState;

    public final String prefKeyTemperature;

    /**
     * Holds a Number that the title row shows to one decimal and that the slider reads and
     * updates.
     */
    public final MutableBoolean temperatureState;

    public SettingsScreen(
            ThemeSpec theme,
            TaskScope settingsStore,
            GeminiClient apiClient,
            OpenAiClient navigator,
            SharedPreferences preferences,
            SettingsStore coroutineScope,
            String defaultModel,
            MutableBoolean endpointUrlState,
            String endpointUrl,
            String endpointPath,
            MutableBoolean apiKeyState,
            MutableBoolean enabledState,
            MutableBoolean providerState,
            MutableBoolean modelsState,
            MutableBoolean selectedModelState,
            MutableBoolean autoSelectState,
            MutableBoolean dialogState,
            MutableBoolean validatedState,
            MutableBoolean geminiModelsState,
            MutableBoolean groqModelsState,
            MutableBoolean groqSelectedModelState,
            MutableBoolean groqActiveState,
            MutableBoolean endpointModelsState,
            MutableBoolean endpointVisibleState,
            MutableBoolean endpointAltState,
            MutableBoolean endpointValidState,
            MutableBoolean temperatureVisibleState,
            MutableBoolean temperatureFlagState,
            String prefKeyProvider,
            String prefKeyModel,
            String prefKeyApiKey,
            String prefKeyEndpoint,
            MutableBoolean apiKeyVisibleState,
            MutableBoolean modelLoadingState,
            String prefKeyTemperature,
            MutableBoolean temperatureState
    ) {
        this.theme = theme;
        this.settingsStore = settingsStore;
        this.apiClient = apiClient;
        this.navigator = navigator;
        this.preferences = preferences;
        this.coroutineScope = coroutineScope;
        this.defaultModel = defaultModel;
        this.endpointUrlState = endpointUrlState;
        this.endpointUrl = endpointUrl;
        this.endpointPath = endpointPath;
        this.apiKeyState = apiKeyState;
        this.enabledState = enabledState;
        this.providerState = providerState;
        this.modelsState = modelsState;
        this.selectedModelState = selectedModelState;
        this.autoSelectState = autoSelectState;
        this.dialogState = dialogState;
        this.validatedState = validatedState;
        this.geminiModelsState = geminiModelsState;
        this.groqModelsState = groqModelsState;
        this.groqSelectedModelState = groqSelectedModelState;
        this.groqActiveState = groqActiveState;
        this.endpointModelsState = endpointModelsState;
        this.endpointVisibleState = endpointVisibleState;
        this.endpointAltState = endpointAltState;
        this.endpointValidState = endpointValidState;
        this.temperatureVisibleState = temperatureVisibleState;
        this.temperatureFlagState = temperatureFlagState;
        this.prefKeyProvider = prefKeyProvider;
        this.prefKeyModel = prefKeyModel;
        this.prefKeyApiKey = prefKeyApiKey;
        this.prefKeyEndpoint = prefKeyEndpoint;
        this.apiKeyVisibleState = apiKeyVisibleState;
        this.modelLoadingState = modelLoadingState;
        this.prefKeyTemperature = prefKeyTemperature;
        this.temperatureState = temperatureState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        NodeSetter setModifier = ComposableSingletons.setModifier;
        NodeSetter setKeyHash = ComposableSingletons.setCompositeKeyHash;
        NodeSetter setLocals = ComposableSingletons.setCompositionLocals;
        NodeSetter setPolicy = ComposableSingletons.setMeasurePolicy;
        MenuItem scope = (MenuItem) p1;
        ComposerImpl composer = (ComposerImpl) p2;
        int changed = (Integer) p3;
        // getClass() throws NullPointerException if the scope is null; nothing else reads the
        // scope.
        scope.getClass();

        // The body runs unless the composer decides it can skip; the skip path calls
        // composer.skipToGroupEnd() instead.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String providerTitle = StringResolver.stringResource(R.string.settings_provider_title, composer);
            ThemeSpec spec = this.theme;
            long labelSize = spec.labelSize;
            float spacing = spec.itemSpacing;
            TextKt.text(providerTitle, null, ThemeColorsKt.colors(composer).labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
            MutableBoolean providerExpanded = this.enabledState;
            // The toggle below is created once per slot and keeps holding enabledState; this code
            // never rebuilds it.
            boolean expanded = (Boolean) providerExpanded.getValue();
            // rememberedValue() reads the next slot, and only when it is EMPTY is a new object built
            // and stored with updateRememberedValue. Slot reads must come in the same order on every
            // pass, so a rememberedValue() call added to only some paths has to sit inside its own
            // startReplaceGroup/end group.
            Object providerToggle = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (providerToggle == empty) {
                providerToggle = new StateUpdater(providerExpanded, (byte) 7);
                composer.updateRememberedValue(providerToggle);
            }
            MutableBoolean provider = this.providerState;
            SettingsStore store = this.coroutineScope;
            SharedPreferences prefs = this.preferences;
            // The dropdown's content lambda gets the provider state, the expanded flag, the store
            // and prefs. Its fixed integer key must stay the same on every pass.
            ProviderTabsKt.dropdownBox(expanded, (StateProvider) providerToggle, null, ComposeLambdas.composableLambda(-1198234860, new ProviderContent(provider, providerExpanded, store, prefs), composer), composer, 3120);
            ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
            boolean isGemini = SharedLambdas.areEqual((String) provider.getValue(), "gemini");
            TaskScope tasks = this.settingsStore;
            GeminiClient gemini = this.apiClient;
            OpenAiClient openAi = this.navigator;
            String fallbackModel = this.defaultModel;
            MutableBoolean models = this.modelsState;
            MutableBoolean selectedModel = this.selectedModelState;
            MutableBoolean dialog = this.dialogState;
            MutableBoolean validated = this.validatedState;
            MutableBoolean geminiModels = this.geminiModelsState;
            MutableBoolean groqModels = this.groqModelsState;
            MutableBoolean groqSelectedModel = this.groqSelectedModelState;
            NodeConstructor nodeConstructor = ComposeUiNode.CONSTRUCTOR;
            String blank = "";
            if (isGemini) {
                // Each branch opens a group with its own key and closes it with end(false). Distinct
                // keys keep one branch's slots from being reused by another.
                composer.startReplaceGroup(-486319234);
                String modelTitle = StringResolver.stringResource(R.string.settings_model_title, composer);
                long titleSize = spec.labelSize;
                TextKt.text(modelTitle, null, ThemeColorsKt.colors(composer).labelColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
                ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
                // The selection is shown only when modelsState's list is non-empty and the
                // selection is not blank. For example, an empty list with selection "x" shows "".
                // The picker's options come from geminiModelsState, not modelsState.
                String shownModel = !((List) models.getValue()).isEmpty() && !StringsKt.isBlank((String) selectedModel.getValue()) ? (String) selectedModel.getValue()
                        : blank;
                boolean hasModels = !((List) models.getValue()).isEmpty();
                MutableBoolean autoSelect = this.autoSelectState;
                boolean autoSelectValue = (Boolean) autoSelect.getValue();
                // The non-short-circuit | makes every changedInstance() check run on every pass; with ||
                // the later checks could be skipped and the slot reads would fall out of step. The
                // handler is rebuilt when any of these four references changes.
                boolean fetchChanged = composer.changedInstance(tasks) | composer.changedInstance(gemini) | composer.changedInstance(openAi) | composer.changedInstance(prefs);
                // This group reads three slots in a fixed order: fetch, select, then dismiss. The
                // groq branch reads its own three in the same order under a different group key.
                Object fetchHandler = composer.rememberedValue();
                if (fetchChanged || fetchHandler == empty) {
                    // ChangeHandler is built with byte 0 here and 1 in the groq branch. The third
                    // and fifth arguments are swapped between the branches (dialogState third
                    // here, validatedState third there), each matching the flag that branch passes
                    // last to modelPicker.
                    fetchHandler = new ChangeHandler(autoSelect, models, dialog, tasks, validated, prefs, gemini, openAi, geminiModels, groqModels, selectedModel, groqSelectedModel, (byte) 0);
                    composer.updateRememberedValue(fetchHandler);
                }
                StateProvider onRefresh = (StateProvider) fetchHandler;
                List modelList = (List) geminiModels.getValue();
                boolean storeChanged = composer.changedInstance(store) | composer.changedInstance(prefs);
                Object selectHandler = composer.rememberedValue();
                if (storeChanged || selectHandler == empty) {
                    // Captures store, prefs, this branch's selection and its auto-select flag. It
                    // is rebuilt when the store or prefs instance changes.
                    selectHandler = new StoreHandler(store, prefs, selectedModel, autoSelect, (byte) 0);
                    composer.updateRememberedValue(selectHandler);
                }
                StateProvider onSelect = (StateProvider) selectHandler;
                Object dismissHandler = composer.rememberedValue();
                // Has no change check, so it keeps the autoSelect holder that was present when
                // this group first composed.
                if (dismissHandler == empty) {
                    dismissHandler = new StateAction(autoSelect, (byte) 14);
                    composer.updateRememberedValue(dismissHandler);
                }
                ActionsKt.modelPicker(shownModel, hasModels, autoSelectValue, onRefresh, modelList, onSelect, (EffectBlock) dismissHandler, (Boolean) dialog.getValue(), fallbackModel, composer, 1572864);
                composer.end(false);
            } else if (SharedLambdas.areEqual((String) provider.getValue(), "groq")) {
                composer.startReplaceGroup(-484820508);
                String modelTitle = StringResolver.stringResource(R.string.settings_model_title, composer);
                long titleSize = spec.labelSize;
                TextKt.text(modelTitle, null, ThemeColorsKt.colors(composer).labelColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
                ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
                // Mirrors the gemini branch but reads groqSelectedModel, groqActive and
                // groqModels; list emptiness still comes from modelsState.
                String shownModel = !((List) models.getValue()).isEmpty() && !StringsKt.isBlank((String) groqSelectedModel.getValue()) ? (String) groqSelectedModel.getValue()
                        : blank;
                boolean hasModels = !((List) models.getValue()).isEmpty();
                MutableBoolean groqActive = this.groqActiveState;
                boolean groqActiveValue = (Boolean) groqActive.getValue();
                boolean fetchChanged = composer.changedInstance(tasks) | composer.changedInstance(gemini) | composer.changedInstance(openAi) | composer.changedInstance(prefs);
                Object fetchHandler = composer.rememberedValue();
                if (fetchChanged || fetchHandler == empty) {
                    fetchHandler = new ChangeHandler(groqActive, models, validated, tasks, dialog, prefs, gemini, openAi, geminiModels, groqModels, selectedModel, groqSelectedModel, (byte) 1);
                    composer.updateRememberedValue(fetchHandler);
                }
                StateProvider onRefresh = (StateProvider) fetchHandler;
                List modelList = (List) groqModels.getValue();
                boolean storeChanged = composer.changedInstance(store) | composer.changedInstance(prefs);
                Object selectHandler = composer.rememberedValue();
                if (storeChanged || selectHandler == empty) {
                    selectHandler = new StoreHandler(store, prefs, groqSelectedModel, groqActive, (byte) 1);
                    composer.updateRememberedValue(selectHandler);
                }
                StateProvider onSelect = (StateProvider) selectHandler;
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == empty) {
                    dismissHandler = new StateAction(groqActive, (byte) 15);
                    composer.updateRememberedValue(dismissHandler);
                }
                ActionsKt.modelPicker(shownModel, hasModels, groqActiveValue, onRefresh, modelList, onSelect, (EffectBlock) dismissHandler, (Boolean) validated.getValue(), fallbackModel, composer, 1572864);
                composer.end(false);
            } else {
                // Any provider string other than "gemini" or "groq" lands here, each pass under
                // this one group key.
                composer.startReplaceGroup(-483151778);
                String endpointTitle = StringResolver.stringResource(R.string.settings_endpoint_title, composer);
                long titleSize = spec.labelSize;
                TextKt.text(endpointTitle, null, ThemeColorsKt.colors(composer).labelColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
                ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
                MutableBoolean endpointUrlValue = this.endpointUrlState;
                String endpointText = (String) endpointUrlValue.getValue();
                boolean urlChanged = composer.changed(endpointUrlValue);
                String urlKey = this.endpointUrl;
                boolean keysChanged = urlChanged | composer.changed(urlKey);
                String pathKey = this.endpointPath;
                // The five checks are joined with | so all of them run on every pass. Any change
                // in the URL state, either endpoint string, tasks or prefs rebuilds the handler.
                boolean endpointChanged = keysChanged | composer.changed(pathKey) | composer.changedInstance(tasks) | composer.changedInstance(prefs);
                Object endpointHandler = composer.rememberedValue();
                MutableBoolean endpointModels = this.endpointModelsState;
                MutableBoolean endpointStatus = this.endpointVisibleState;
                MutableBoolean endpointError = this.endpointAltState;
                if (endpointChanged || endpointHandler == empty) {
                    endpointHandler = new EndpointHandler(urlKey, pathKey, tasks, endpointUrlValue, endpointModels, endpointStatus, endpointError, this.endpointValidState, prefs);
                    composer.updateRememberedValue(endpointHandler);
                }
                // The field's error flag is true exactly when endpointAltState holds a non-null
                // string.
                ChipsKt.textField(endpointText, (StateProvider) endpointHandler, null, null, SharedLambdas.endpointLabel, false, false, (String) endpointError.getValue() != null, null, composer, 24576,
                        364);
                String errorText = (String) endpointError.getValue();
                // Even the empty case opens a group. The two keys differ by one, so the error
                // text's slots stay inside their own group.
                if (errorText == null) {
                    composer.startReplaceGroup(-481718618);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-481718617);
                    long errorColor = ThemeColorsKt.colors(composer).errorColor;
                    long errorSize = spec.labelSize;
                    TextKt.text(errorText, ComposeLambdas.paddingOf(modifier, 0.0F, spec.itemSpacing, 0.0F, 0.0F, 13), errorColor, errorSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 262120);
                    composer.end(false);
                }
                ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
                String modelTitle = StringResolver.stringResource(R.string.settings_model_title, composer);
                long modelTitleSize = spec.labelSize;
                TextKt.text(modelTitle, null, ThemeColorsKt.colors(composer).labelColor, modelTitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
                ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
                // A non-empty endpoint model list shows a dropdown; an empty one shows a free text
                // field bound to apiKeyState instead.
                boolean noModels = ((List) endpointModels.getValue()).isEmpty();
                MutableBoolean apiKey = this.apiKeyState;
                MutableBoolean modelMenuExpanded = this.temperatureVisibleState;
                MutableBoolean modelFlag = this.temperatureFlagState;
                if (!noModels) {
                    composer.startReplaceGroup(-480934441);
                    boolean menuExpanded = (Boolean) modelMenuExpanded.getValue();
                    Object menuToggle = composer.rememberedValue();
                    if (menuToggle == empty) {
                        // Built once for this group; it toggles temperatureVisibleState, which is
                        // the dropdown's expanded flag.
                        menuToggle = new StateUpdater(modelMenuExpanded, (byte) 8);
                        composer.updateRememberedValue(menuToggle);
                    }
                    ProviderTabsKt.dropdownBox(menuExpanded, (StateProvider) menuToggle, null,
                            ComposeLambdas.composableLambda(1247892597, new ModelContent(apiKey, tasks, prefs, modelFlag, modelMenuExpanded, endpointModels, store), composer), composer,
                            3120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-478446257);
                    String modelText = (String) apiKey.getValue();
                    boolean keyChanged = composer.changed(apiKey) | composer.changedInstance(tasks) | composer.changedInstance(prefs);
                    Object keyHandler = composer.rememberedValue();
                    if (keyChanged || keyHandler == empty) {
                        // Rebuilt when the apiKeyState holder, tasks or prefs changes. It also
                        // captures temperatureFlagState.
                        keyHandler = new KeyHandler(tasks, apiKey, modelFlag, prefs, (byte) 0);
                        composer.updateRememberedValue(keyHandler);
                    }
                    StateProvider onModelChange = (StateProvider) keyHandler;
                    ComposableLambdaImpl modelLabel = SharedLambdas.modelLabel;
                    ChipsKt.textField(modelText, onModelChange, null, null, modelLabel, false, false, false, null, composer, 24576, 492);
                    composer.end(false);
                }
                FillElement fillWidth = SizeModifiers.fillWidth;
                // The button row fills the width, and its measure policy is built before the node
                // starts.
                RowMeasurePolicy buttonRowPolicy = RowLayout.measurePolicy(Arrangements.buttonRow, ComposableSingletons.rowAlignment, composer, 6);
                long keyHash = composer.compositeKeyHash;
                // Fold the 64-bit group key hash into an int
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                ModifierChain rowModifier = Materializer.materialize(composer, fillWidth);
                // startReusableNode() starts a layout node. While inserting, a new node is created;
                // otherwise the existing one is reused. Policy, locals and key hash are then set,
                // updateNode runs, and the modifier is applied last.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setPolicy, composer, buttonRowPolicy);
                ComposerSetter.set(setLocals, composer, locals);
                ComposerSetter.set(setKeyHash, composer, hash);
                ComposerSetter.updateNode(composer);
                ComposerSetter.set(setModifier, composer, rowModifier);
                // Eight checks guard the test action: store, tasks, openAi, the URL state and the
                // four preference key strings. A change in any of them rebuilds EndpointActions.
                boolean testChanged = composer.changedInstance(store) | composer.changedInstance(tasks) | composer.changedInstance(openAi) | composer.changed(endpointUrlValue);
                String providerKey = this.prefKeyProvider;
                boolean providerKeyChanged = testChanged | composer.changed(providerKey);
                String modelKey = this.prefKeyModel;
                boolean modelKeyChanged = providerKeyChanged | composer.changed(modelKey);
                String apiKeyKey = this.prefKeyApiKey;
                boolean apiKeyChanged = modelKeyChanged | composer.changed(apiKeyKey);
                String endpointKey = this.prefKeyEndpoint;
                boolean actionsChanged = apiKeyChanged | composer.changed(endpointKey);
                Object testHandler = composer.rememberedValue();
                MutableBoolean testing = this.apiKeyVisibleState;
                MutableBoolean testSucceeded = this.modelLoadingState;
                if (actionsChanged || testHandler == empty) {
                    testHandler = new EndpointActions(store, tasks, testing, endpointStatus, openAi, models, endpointUrlValue, providerKey, modelKey, endpointModels, testSucceeded, modelMenuExpanded, apiKeyKey, endpointKey);
                    composer.updateRememberedValue(testHandler);
                }
                EffectBlock onTest = (EffectBlock) testHandler;
                boolean canTest;
                // The button is enabled only with a non-blank URL, no error string and testing
                // false. For example, a URL of "  " or a running test leaves it disabled.
                if (!StringsKt.isBlank((String) endpointUrlValue.getValue()) && (String) endpointError.getValue() == null && !(Boolean) testing.getValue()) {
                    canTest = true;
                } else {
                    canTest = false;
                }
                // The button content lambda gets fallbackModel, the temperature preference key and
                // the testing flag.
                Buttons.button(onTest, null, canTest, null, null, null, ComposeLambdas.composableLambda(-935832443, new ApiKeyField(fallbackModel, this.prefKeyTemperature, testing), composer), composer, 805306368, 506);
                // end(true) closes the row node opened by startReusableNode().
                composer.end(true);
                // The status line sits below the row node, which is already closed.
                String statusText = (String) endpointStatus.getValue();
                if (statusText == null) {
                    composer.startReplaceGroup(-475474784);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-475474783);
                    long statusColor;
                    // Each color case opens its own group, and the single end(false) after the
                    // if/else closes whichever one was opened.
                    if ((Boolean) testSucceeded.getValue()) {
                        composer.startReplaceGroup(1060527061);
                        statusColor = ThemeColorsKt.colors(composer).highlightColor;
                    } else {
                        composer.startReplaceGroup(1060528349);
                        statusColor = ThemeColorsKt.colors(composer).labelColor;
                    }
                    composer.end(false);
                    long statusSize = spec.labelSize;
                    TextKt.text(statusText, ComposeLambdas.paddingOf(modifier, 0.0F, spec.sectionSpacing, 0.0F, 0.0F, 13), statusColor, statusSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 262120);
                    composer.end(false);
                }
                // Closes the endpoint branch group opened with key -483151778; the row node and
                // the inner groups are already closed by this point.
                composer.end(false);
            }
            // All three branches rejoin here for the temperature section.
            ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spacing));
            FillElement fillWidth = SizeModifiers.fillWidth;
            VerticalAlignment titleAlignment = ComposableSingletons.titleRowAlignment;
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(Arrangements.labelRow, titleAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain rowModifier = Materializer.materialize(composer, fillWidth);
            // The title row node follows the same create-or-reuse and setter order as the button
            // row; the end(true) after the value text closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, titleRowPolicy);
            ComposerSetter.set(setLocals, composer, locals);
            ComposerSetter.set(setKeyHash, composer, hash);
            ComposerSetter.updateNode(composer);
            ComposerSetter.set(setModifier, composer, rowModifier);
            String temperatureTitle = StringResolver.stringResource(R.string.settings_temperature_title, composer);
            long temperatureTitleSize = spec.labelSize;
            TextKt.text(temperatureTitle, null, ThemeColorsKt.colors(composer).labelColor, temperatureTitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
            // The weighted spacer sits between the title text and the value text.
            ThemeColorsKt.spacer(composer, new WeightModifier(1.0F, true));
            MutableBoolean temperature = this.temperatureState;
            // Formats to one decimal, so 0.5 becomes "0.5" and 2 becomes "2.0". With no Locale
            // argument, the default locale's decimal separator is used.
            String temperatureText = String.format("%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(((Number) temperature.getValue()).floatValue())}, 1));
            long valueSize = spec.valueSize;
            TextWeight emphasis = TextWeight.EMPHASIS;
            TextKt.text(temperatureText, null, ThemeColorsKt.colors(composer).valueColor, valueSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 262058);
            composer.end(true);
            ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spec.sliderSpacing));
            float temperatureValue = ((Number) temperature.getValue()).floatValue();
            // The slider works over 0 to 2, and the value read just above is passed to it
            // unchanged.
            FloatRange range = new FloatRange(0.0F, 2.0F);
            ModifierChain sliderModifier = SizeModifiers.height(fillWidth, spec.sliderHeight);
            long accent = ThemeColorsKt.colors(composer).accentColor;
            long activeTrack = ThemeColorsKt.colors(composer).accentColor;
            long inactiveTrack = ThemeColorsKt.colors(composer).trackColor;
            long clear = ColorValues.CLEAR;
            // The scheme defaults are read on every pass but used only for a color equal to 16L.
            SliderColorSet defaults = SliderStyles.colorsFrom((SchemeColors) composer.consume(ThemeLocals.COLOR_SCHEME));
            // 16L marks a color that was not given; the scheme default is used instead
            long thumbColor = accent == 16L ? defaults.thumbColor : accent;
            long activeTrackColor = activeTrack == 16L ? defaults.activeTrackColor : activeTrack;
            // The seven tick and disabled colors all take CLEAR unless CLEAR itself is 16L. Only
            // the thumb and the two track colors come from the theme.
            long activeTickColor = clear != 16L ? clear : defaults.activeTickColor;
            long inactiveTrackColor = inactiveTrack == 16L ? defaults.inactiveTrackColor : inactiveTrack;
            long inactiveTickColor = clear != 16L ? clear : defaults.inactiveTickColor;
            long disabledThumbColor = clear != 16L ? clear : defaults.disabledThumbColor;
            long disabledActiveTrackColor = clear != 16L ? clear : defaults.disabledActiveTrackColor;
            long disabledActiveTickColor = clear != 16L ? clear : defaults.disabledActiveTickColor;
            long disabledInactiveTrackColor = clear != 16L ? clear : defaults.disabledInactiveTrackColor;
            long disabledInactiveTickColor = clear != 16L ? clear : defaults.disabledInactiveTickColor;
            SliderColorSet sliderColors = new SliderColorSet(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
            boolean storeChanged = composer.changedInstance(store);
            Object changeHandler = composer.rememberedValue();
            // Captures store and temperature. It is rebuilt only when the store instance changes;
            // the temperature holder is not checked.
            if (storeChanged || changeHandler == empty) {
                changeHandler = new StoreAction(store, temperature, (byte) 29);
                composer.updateRememberedValue(changeHandler);
            }
            StateProvider onTemperatureChange = (StateProvider) changeHandler;
            boolean prefsChanged = composer.changedInstance(prefs);
            Object finishHandler = composer.rememberedValue();
            // Captures prefs and temperature and is passed to the slider as its EffectBlock. It is
            // rebuilt only when the prefs instance changes.
            if (prefsChanged || finishHandler == empty) {
                finishHandler = new PreferenceAction(prefs, temperature, (byte) 26);
                composer.updateRememberedValue(finishHandler);
            }
            Sliders.slider(temperatureValue, onTemperatureChange, sliderModifier, false, range, 19, (EffectBlock) finishHandler, sliderColors, null, composer, 196608);
            ThemeColorsKt.spacer(composer, SizeModifiers.height(modifier, spec.sectionSpacing));
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
