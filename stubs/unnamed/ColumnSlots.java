package unnamed;

import java.util.logging.Logger;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Mixed stand-in holder (coroutine, WorkManager and Compose names). interceptorKey is the
 * ContinuationInterceptor key made polymorphic (AbstractCoroutineContextKey over
 * ContinuationInterceptor.Key), so context.get(interceptorKey) returns the context's dispatcher when
 * it is a ContextElement, as every Dispatcher is. logger() is WorkManager's Logger.get().
 */
public final class ColumnSlots extends AbstractCoroutineContextKey<ContinuationInterceptor, ContextElement> {
    public static final ColumnSlots interceptorKey = new ColumnSlots();
    private static final Logger LOGGER = Logger.getLogger("WorkManager");
    public static final NodeSetter SET_MEASURE_POLICY = ComposableSingletons.setMeasurePolicy;
    public static final NodeSetter SET_MODIFIER = ComposableSingletons.setModifier;
    public static final NodeSetter SET_COMPOSITION_LOCALS = ComposableSingletons.setCompositionLocals;
    public static final NodeSetter SET_LOCAL_MAP = SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = ComposableSingletons.setCompositeKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final HorizontalAlignment START = new BiasAlignmentHorizontal(-1.0F);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new BiasAlignmentHorizontal(0.0F);
    public static final BoxLayout.Alignment CENTER = new BoxLayout.Alignment(0.0F, 0.0F);
    public static final BoxLayout.Alignment OVERLAY_ALIGNMENT = new BoxLayout.Alignment(0.0F, 1.0F);

    private ColumnSlots() {
        super(ContinuationInterceptor.Key, element -> element instanceof ContextElement ? (ContextElement) element : null);
    }

    public static Object logger() {
        return LOGGER;
    }
}
