package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's DialogLayout: the compose view inside a dialog window. */
public final class DialogContentLayout extends AbstractComposeView {
    public final SnapshotState contentState = new SnapshotState(null);
    public boolean contentSet;

    public DialogContentLayout(Context context) {
        super(context);
    }

    @Override
    public void Content(int changed, ComposerImpl composer) {
        Function2 content = (Function2) contentState.getValue();
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return contentSet;
    }

    public void ensureComposition() {
        createComposition();
    }
}
