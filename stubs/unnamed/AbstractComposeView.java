package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

/**
 * Stand-in for Compose UI's AbstractComposeView: a view that hosts one composition of its
 * Content(). The composition gets the view, its Context, the lifecycle owner found on its view
 * tree and the parent context's locals; it is created (or recomposed) by createComposition(),
 * and created on attach when the subclass asks for it.
 */
public abstract class AbstractComposeView extends View {
    private ParentContext parentContext;
    private ComposerImpl composition;

    public AbstractComposeView(Context context) {
        super(context);
    }

    public abstract void Content(int changed, ComposerImpl composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public Object getComposeViewContext$ui() {
        return ComposeUtils.getComposeViewContext(this);
    }

    public void setParentCompositionContext(ParentContext parent) {
        this.parentContext = parent;
    }

    /** Creates the composition if needed and runs a pass. */
    public void createComposition() {
        if (composition == null) {
            CompositionLocalMap locals = new CompositionLocalMap();
            if (parentContext != null) {
                locals.values.putAll(parentContext.locals.values);
            }
            locals.values.put(AndroidLocals.LOCAL_VIEW, this);
            locals.values.put(AndroidLocals.LOCAL_CONTEXT, getContext());
            Object owner = ContentHost.findLifecycleOwner(this);
            if (owner == null && getContext() instanceof LifecycleHolder) {
                owner = getContext();
            }
            locals.values.put(LifecycleOwnerLocal.local, owner);
            UiLocals.provide(locals, getResources().getDisplayMetrics().density);
            composition = new ComposerImpl(locals, (composer, changed) -> {
                Content((Integer) changed, (ComposerImpl) composer);
                return Unit.INSTANCE;
            });
        }
        composition.compose();
    }

    /** The composition this view hosts, or null before createComposition(). */
    public ComposerImpl getComposition() {
        return composition;
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
