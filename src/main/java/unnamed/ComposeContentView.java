package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * View hosting one composable held in contentState. Nothing is composed until setContent supplies
 * it.
 */
public final class ComposeContentView extends AbstractComposeView {
    public final SnapshotState contentState = StateFactory.mutableStateOf(null);

    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(int i, ComposerImpl composer) {
        composer.startRestartGroup(420213850);

        // 4 when composer.changedInstance(this) reports a change and 2 otherwise, combined with the
        // caller's flags.
        int changed = composer.changedInstance(this) ? 4 : 2;
        changed |= i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function2 value = (Function2) contentState.getValue();
            // Null content still opens a group with its own key, so the end(false) below stays
            // matched.
            if (value == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                value.invoke(composer, 0);
            }

            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        // On a restart, the update block reruns this method with the same flags.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.updateBlock = new ComposeAction(this, i, (byte) 5);
        }

    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        // The flag makes getShouldCreateCompositionOnAttachedToWindow report true even before
        // attach. createComposition() runs at once only when the view is attached or already has a
        // compose view context.
        shouldCreateComposition = true;
        contentState.setValue(content);
        if (this.isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }

    }
}
