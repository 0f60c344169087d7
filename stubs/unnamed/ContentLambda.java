package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for the dialog's animated content (kind 6): the bottom sheet with the dialog's dismiss handler and content. */
public final class ContentLambda implements Function3 {
    public final ScrimContent onDismiss;
    public final ScrimState content;
    public final byte kind;

    public ContentLambda(ScrimContent onDismiss, ScrimState content, byte kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LoadingOverlay.ScreenWithBackdrop(onDismiss, content, (ComposerImpl) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
