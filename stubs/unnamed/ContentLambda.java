package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for the dialog's animated content (kind 6): the bottom sheet with the dialog's dismiss handler and content. */
public final class ContentLambda implements Function3 {
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ContentLambda(Function0 onDismiss, ComposableLambdaImpl content, byte kind) {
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
