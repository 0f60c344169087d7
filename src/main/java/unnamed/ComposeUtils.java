package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EdgeEffect;

import androidx.work.impl.WorkDatabase;

import com.welmeza.swiftslate.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers shared across the app: 4x4 matrix math, packed sizes, collection-to-array copies,
 * coroutine resumption, composable bodies, work cancellation and error-message mapping. The
 * constants are created once when the class loads and are shared by every caller.
 */
public abstract class ComposeUtils {
    public static final BiasAlignmentHorizontal NEGATIVE_ONE_VALUE = new BiasAlignmentHorizontal(-1.0F);
    public static final BiasAlignmentHorizontal POSITIVE_ONE_VALUE = new BiasAlignmentHorizontal(1.0F);
    public static final BiasAlignmentVertical NEGATIVE_ONE_UNIT = new BiasAlignmentVertical(-1.0F);
    public static final BiasAlignmentVertical POSITIVE_ONE_UNIT = new BiasAlignmentVertical(1.0F);
    /**
     * collectionToArray returns this same zero-length instance for every empty collection, so
     * callers can compare against it by identity.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final ComposableLambdaImpl POLICY_FIRST;
    public static final ComposableLambdaImpl POLICY_SECOND;
    public static final ComposableLambdaImpl POLICY_THIRD;
    public static final ComposableLambdaImpl POLICY_FOURTH;
    public static final ComposableLambdaImpl POLICY_FIFTH;
    public static final Object LOCK;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final SpecHolder DEFAULT_SPEC;
    public static final NoValueMarker NO_VALUE;
    public static final StackTraceElement[] EMPTY_TRACE;
    public static final HandlerHolder DEFAULT_HANDLER;

    static {
        DefaultContent firstContent = new DefaultContent((byte) 9);
        POLICY_FIRST = new ComposableLambdaImpl(249784789, false, firstContent);
        SlotContent secondContent = new SlotContent((byte) 10);
        POLICY_SECOND = new ComposableLambdaImpl(1998879721, false, secondContent);
        SlotContent thirdContent = new SlotContent((byte) 11);
        POLICY_THIRD = new ComposableLambdaImpl(630419111, false, thirdContent);
        DefaultContent fourthContent = new DefaultContent((byte) 10);
        POLICY_FOURTH = new ComposableLambdaImpl(-824012542, false, fourthContent);
        DefaultContent fifthContent = new DefaultContent((byte) 11);
        POLICY_FIFTH = new ComposableLambdaImpl(-1508242847, false, fifthContent);
        LOCK = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        SpecSource specSource = new SpecSource((byte) 13);
        SpecTransform specTransform = new SpecTransform((byte) 22);
        DEFAULT_SPEC = new SpecHolder(specSource, specTransform);
        NO_VALUE = new NoValueMarker("NO_VALUE", (byte) 1);
        EMPTY_TRACE = new StackTraceElement[0];
        DEFAULT_HANDLER = new HandlerHolder();
    }

    // Replaces matrix with the product other x matrix (both 4x4, row-major).
    public static final void preMultiply(float[] matrix, float[] other) {
        // All sixteen products go into locals before anything is written back, because each one
        // reads a whole column of matrix. Writing matrix[1] early would corrupt the later products
        // for column 1. For example, m01 = other[0]*matrix[1] + other[1]*matrix[5] +
        // other[2]*matrix[9] + other[3]*matrix[13].
        float m00 = rowTimesColumn(other, 0, matrix, 0);
        float m01 = rowTimesColumn(other, 0, matrix, 1);
        float m02 = rowTimesColumn(other, 0, matrix, 2);
        float m03 = rowTimesColumn(other, 0, matrix, 3);
        float m10 = rowTimesColumn(other, 1, matrix, 0);
        float m11 = rowTimesColumn(other, 1, matrix, 1);
        float m12 = rowTimesColumn(other, 1, matrix, 2);
        float m13 = rowTimesColumn(other, 1, matrix, 3);
        float m20 = rowTimesColumn(other, 2, matrix, 0);
        float m21 = rowTimesColumn(other, 2, matrix, 1);
        float m22 = rowTimesColumn(other, 2, matrix, 2);
        float m23 = rowTimesColumn(other, 2, matrix, 3);
        float m30 = rowTimesColumn(other, 3, matrix, 0);
        float m31 = rowTimesColumn(other, 3, matrix, 1);
        float m32 = rowTimesColumn(other, 3, matrix, 2);
        float m33 = rowTimesColumn(other, 3, matrix, 3);
        matrix[0] = m00;
        matrix[1] = m01;
        matrix[2] = m02;
        matrix[3] = m03;
        matrix[4] = m10;
        matrix[5] = m11;
        matrix[6] = m12;
        matrix[7] = m13;
        matrix[8] = m20;
        matrix[9] = m21;
        matrix[10] = m22;
        matrix[11] = m23;
        matrix[12] = m30;
        matrix[13] = m31;
        matrix[14] = m32;
        matrix[15] = m33;
    }

    /**
     * scratch must hold at least 16 floats and its previous contents are discarded. It becomes a
     * translation matrix, and matrix is replaced by scratch x matrix.
     */
    public static final void preTranslate(float[] matrix, float x, float y, float[] scratch) {
        MatrixOps.resetToIdentity(scratch);
        MatrixOps.translate(scratch, x, y);
        preMultiply(matrix, scratch);
    }

    public static final void resumeTask(QueuedTask task, DelegateContinuation delegate, boolean undispatched) {
        // The state is taken once and is then read only through the task, as either an exception
        // or a success value.
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            // A failure is wrapped rather than thrown, so resumeWith receives either the value or
            // a FailureResult.
            result = new FailureResult(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        // The undispatched path resumes inline on the current thread. delegate must then be a
        // DispatchedDelegate, or the cast throws ClassCastException.
        if (undispatched) {
            delegate.getClass();
            DispatchedDelegate dispatched = (DispatchedDelegate) delegate;
            ContinuationTarget continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            TaskContext context = continuation.getContext();
            // The continuation's thread context is installed for the duration of resumeWith, and
            // oldValue is what must be put back afterwards.
            Object oldValue = ThreadContextOps.updateThreadContext(context, countOrElement);
            UndispatchedTask undispatchedTask;
            if (oldValue != ThreadContextOps.NO_THREAD_ELEMENTS) {
                undispatchedTask = SharedHelpers.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedTask = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // On a throw the context is restored before rethrowing, unless a pending
                // undispatched completion reports that it still holds the context.
                if (undispatchedTask == null || undispatchedTask.clearThreadContext()) {
                    ThreadContextOps.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            // When the undispatched completion keeps the context, restoration is left to it, and
            // restoring here as well would undo it twice.
            if (undispatchedTask != null && !undispatchedTask.clearThreadContext()) {
                return;
            }
            ThreadContextOps.restoreThreadContext(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    // The array length is a power of two, so the mask wraps the index.
    public static final void storeAtIndex(Object[] array, long index, Object value) {
        // array.length must be a power of two. The long index is cast to int before masking, but
        // because the mask is below 2^31 the result is the same as masking the long. For example,
        // length 8 and index 11 give slot 3, and index -1 gives slot 7.
        array[(int) index & array.length - 1] = value;
    }

    /**
     * The width is stored as float bits in the high 32 bits and the height in the low 32 bits.
     * Each is reduced by amount and clamped at 0. For example, width 100, height 40 and amount 50
     * give 50 and 0.
     */
    public static final long shrinkSize(float amount, long packedSize) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * size() is only a starting capacity, and the iterator decides the real count. If the
     * collection yields more or fewer elements than size() reported, the array grows or is trimmed
     * to fit.
     */
    public static final Object[] collectionToArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = ComposeUtils.EMPTY_OBJECTS;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            result[index] = iterator.next();
            if (nextIndex >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The array grows by about 1.5x, for example 4 to 6 or 6 to 9. The unsigned shift
                // keeps 3n+1 correct up to 2^32. Past that point the value wraps to something no
                // larger than n, and that case is clamped to 2147483645, throwing OutOfMemoryError
                // once the cap is already reached.
                int newSize = nextIndex * 3 + 1 >>> 1;
                if (newSize <= nextIndex) {
                    newSize = 2147483645;
                    if (nextIndex >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ended before size() was reached, so the copy is trimmed to the
                // elements actually read.
                return Arrays.copyOf(result, nextIndex);
            }
            index = nextIndex;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. If the elements fit, target is filled and
     * returned, with a null written just after the last element when there is room. Otherwise a
     * new array of target's component type is made. A null collection or target throws
     * NullPointerException.
     */
    public static final Object[] collectionToTypedArray(Collection collection, Object[] target) {
        collection.getClass();
        target.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // With an empty collection, target[0] is nulled so that callers scanning for the
            // terminating null see no elements. A zero-length target is returned untouched.
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= target.length) {
                    result = target;
                } else {
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int nextIndex = index + 1;
                    result[index] = iterator.next();
                    if (nextIndex >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = nextIndex * 3 + 1 >>> 1;
                        if (newSize <= nextIndex) {
                            newSize = 2147483645;
                            if (nextIndex >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the elements fit into target with space left, the single null
                        // written after them marks the end. Slots after that null keep their old
                        // contents.
                        if (result == target) {
                            target[nextIndex] = null;
                            return target;
                        }
                        return Arrays.copyOf(result, nextIndex);
                    }
                    index = nextIndex;
                }
            }
            // size() was positive but the iterator gave nothing, so this is treated like an empty
            // collection.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    public static final void setTraceCounter(String s, long l) {
        // Trace.setCounter exists only from API 29. On older devices the counter is silently
        // dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(s, l);
        }
    }

    /**
     * If defaults must be recomputed (bit 0 of changed is clear, or the composer marks defaults
     * invalid), the shape, the four colors, the properties and the modifier all come from the
     * theme, and the values passed in are replaced. Otherwise the passed values are kept.
     */
    public static final void composeWithDefaults(EffectBlock onDismiss, ComposableLambdaImpl confirmButton, ModifierChain modifier,
            ComposableBlock dismissButton, ComposableBlock title, ComposableBlock text, ShapeHolder shape,
            long containerColor, long iconColor, long titleColor, long textColor, StateHolder properties,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(94478519);
        int dirty = changed | 0x12406180;
        ModifierChain resolvedModifier;
        ShapeHolder resolvedShape;
        StateHolder resolvedProperties;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
                resolvedProperties = properties;
            } else {
                resolvedShape = ShapesKt.shapeFor(FloatMath.DIALOG_SHAPE, composer);
                containerColor = ThemeLocal.colorFor(FloatMath.CONTAINER_COLOR, composer);
                iconColor = ThemeLocal.colorFor(FloatMath.ICON_COLOR, composer);
                titleColor = ThemeLocal.colorFor(FloatMath.TITLE_COLOR, composer);
                textColor = ThemeLocal.colorFor(FloatMath.TEXT_COLOR, composer);
                resolvedProperties = new StateHolder();
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            ComposeDefaults.alertDialog(onDismiss, confirmButton, resolvedModifier, dismissButton, title, text,
                    resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, composer,
                    1797558, 3456);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedProperties = properties;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values and the original changed, so a
            // recomposition reuses what this pass settled on.
            scope.block = new ScrimLambda(onDismiss, confirmButton, resolvedModifier, dismissButton, title, text,
                    resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, changed);
        }
    }

    /**
     * The owner is searched in this order: the navigation-owner local, then a navigation owner
     * tagged on the view or its ancestors, then the back-pressed local, then a tagged back-pressed
     * owner, then the Context wrapper chain. If none is found, composition fails with the message
     * below.
     */
    public static final void composeBackHandler(boolean enabled, EffectBlock onBack, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-361453782);
        int dirty;
        if ((changed & 6) == 0) {
            // Dirty bit 4 or 2 records whether enabled changed, and bit 32 or 16 records whether
            // onBack changed. Later keys test exactly these bits.
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        boolean changedFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object owner = (NavigationDispatcherOwner) composer.consume(NavigationOwnerLocal.local);
            BackPressedDispatcher noBackDispatcher = null;
            if (owner == null) {
                // Each branch opens one replace group with its own key and closes it. This keeps
                // the slot table aligned whichever branch runs between recompositions.
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                // LOCAL_VIEW must not be null. getClass() throws NullPointerException if it is.
                view.getClass();
                // Walk up the view tree looking for a tagged navigation owner.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        NavigationDispatcherOwner taggedOwner;
                        // A tag of any other type is ignored, and the walk continues to the
                        // parent.
                        if (tag instanceof NavigationDispatcherOwner) {
                            taggedOwner = (NavigationDispatcherOwner) tag;
                        } else {
                            taggedOwner = null;
                        }
                        if (taggedOwner == null) {
                            ViewParent parent = LayoutHelpers.getParentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = taggedOwner;
                    } else {
                        owner = null;
                    }
                    composer.end(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.end(false);
            }
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackPressedDispatcherOwner) composer.consume(BackPressedOwnerLocal.local);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                    view.getClass();
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackPressedDispatcherOwner taggedOwner;
                        if (tag instanceof BackPressedDispatcherOwner) {
                            taggedOwner = (BackPressedDispatcherOwner) tag;
                        } else {
                            taggedOwner = null;
                        }
                        if (taggedOwner != null) {
                            owner = taggedOwner;
                            break;
                        }
                        ViewParent parent = LayoutHelpers.getParentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.end(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                    // Unwrap the context chain until a back-pressed owner is found.
                    while (true) {
                        // Only ContextWrapper instances are examined. Reaching a plain Context
                        // ends the search with null, even if that Context implements the owner
                        // interface.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackPressedDispatcherOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackPressedDispatcherOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.end(false);
            if (owner == null) {
                Errors.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object rememberedDispatchers = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // The dispatcher pair is rebuilt only when the owner changes. An owner implementing
            // both interfaces contributes both dispatchers, and any other owner leaves its slot
            // null.
            if (ownerChanged || rememberedDispatchers == empty) {
                NavigationDispatcherOwner navigationOwner;
                BackPressedDispatcherOwner backOwner;
                rememberedDispatchers = new BackDispatcherPair(
                        (navigationOwner = owner instanceof NavigationDispatcherOwner ? (NavigationDispatcherOwner) owner : null) != null
                                ? navigationOwner.getNavigationDispatcher() : null,
                        (backOwner = owner instanceof BackPressedDispatcherOwner ? (BackPressedDispatcherOwner) owner : null) != null
                                ? backOwner.getBackPressedDispatcher() : noBackDispatcher);
                composer.updateRememberedValue(rememberedDispatchers);
            }
            BackDispatcherPair dispatchers = (BackDispatcherPair) rememberedDispatchers;
            long keyHash = composer.compositeKeyHash;
            // The handler is keyed on the dispatchers and the compound key hash, so each call site
            // gets its own handler, and a new handler is created when either changes.
            boolean handlerChanged = composer.changed(dispatchers) | composer.changedLong(keyHash);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                BackEventHandler created = new BackEventHandler(new BackHandlerInfo(keyHash, owner));
                rememberedHandler = created;
                created.callback = new SimpleLambdas((byte) 23);
                composer.updateRememberedValue(rememberedHandler);
            }
            BackEventHandler handler = (BackEventHandler) rememberedHandler;
            composer.startReplaceGroup(-585307852);
            // The effect that hands onBack to the handler is rebuilt when the handler is replaced
            // or onBack changed.
            boolean onBackChanged = composer.changedInstance(handler) | (dirty & 0x70) == 32;
            Object rememberedEffect = composer.rememberedValue();
            if (onBackChanged || rememberedEffect == empty) {
                rememberedEffect = new BoundLambda(handler, onBack, (byte) 5);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.sideEffect((EffectBlock) rememberedEffect, composer);
            Boolean enabledKey = enabled;
            boolean handlerInstanceChanged = composer.changedInstance(handler);
            int enabledBits = dirty & 0xe;
            // changedFlag is always true here, so the updater is rebuilt exactly when the handler
            // is replaced or enabled changed.
            boolean enabledUpdate = handlerInstanceChanged | (enabledBits != 4 ? false : changedFlag);
            Object rememberedUpdater = composer.rememberedValue();
            if (enabledUpdate || rememberedUpdater == empty) {
                rememberedUpdater = new EnabledUpdater(handler, enabled);
                composer.updateRememberedValue(rememberedUpdater);
            }
            ComposeHelpers.keyedEffect(enabledKey, handler, null, (StateProvider) rememberedUpdater, composer, enabledBits);
            boolean registrationChanged = composer.changedInstance(dispatchers) | composer.changedInstance(handler);
            Object rememberedRegistration = composer.rememberedValue();
            if (registrationChanged || rememberedRegistration == empty) {
                rememberedRegistration = new TwoArgCallback(dispatchers, handler, (byte) 5);
                composer.updateRememberedValue(rememberedRegistration);
            }
            // Registration is a disposable effect keyed on both the dispatchers and the handler.
            // Replacing either disposes the old registration before a new one is made.
            Effects.disposableEffectTwoKeys(dispatchers, handler, (StateProvider) rememberedRegistration, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda takes the original changed, not dirty, so the change checks run
            // again on restart.
            scope.block = new BackHandlerRestart(enabled, onBack, changed, (byte) 0);
        }
    }

    public static final void composeDashboard(DashboardHost host, DashboardActions actions, UsageStats stats,
            ComposerImpl composer, int changed) {
        // host, actions and stats must be non-null. getClass() throws NullPointerException
        // otherwise.
        host.getClass();
        actions.getClass();
        stats.getClass();
        composer.startRestartGroup(579231551);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(stats) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x83) != 130)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            PlatformService platformService = (PlatformService) composer.consume(UiLocals.PLATFORM_SERVICE);
            Object rememberedEnabled = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // The remembered states below are created once per composition lifetime and are not
            // keyed, so later changes to context or stats do not reseed them.
            if (rememberedEnabled == empty) {
                rememberedEnabled = StateFactory.mutableStateOf(isAccessibilityServiceEnabled(context));
                composer.updateRememberedValue(rememberedEnabled);
            }
            MutableValue serviceEnabled = (MutableValue) rememberedEnabled;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new IntState(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            IntState counterState = (IntState) rememberedCounter;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValue showExtraCard = (MutableValue) rememberedFlag;
            Object rememberedMonthly = composer.rememberedValue();
            if (rememberedMonthly == empty) {
                SharedPreferences prefs = stats.prefs;
                String storedMonth = null;
                try {
                    // If the stored month cannot be read, it counts as absent, and the monthly
                    // count then starts at 0.
                    storedMonth = prefs.getString("current_month", null);
                } catch (Exception e) {
                    // Unreadable preference: treat as no stored month.
                }
                // Locale.US keeps the year-month digits ASCII, so the comparison with the stored
                // string does not depend on the device locale.
                String currentMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                currentMonth.getClass();
                int monthlyCount;
                // A stored month that differs from the current one shows 0 requests. The stored
                // count itself is not cleared here.
                if (Intrinsics.areEqual(storedMonth, currentMonth)) {
                    try {
                        monthlyCount = prefs.getInt("monthly_requests", 0);
                    } catch (Exception e) {
                        monthlyCount = 0;
                    }
                } else {
                    monthlyCount = 0;
                }
                IntState monthlyState = new IntState(monthlyCount);
                composer.updateRememberedValue(monthlyState);
                rememberedMonthly = monthlyState;
            }
            IntState monthlyRequests = (IntState) rememberedMonthly;
            Object rememberedCurrent = composer.rememberedValue();
            if (rememberedCurrent == empty) {
                rememberedCurrent = StateFactory.mutableStateOf(stats.currentStats());
                composer.updateRememberedValue(rememberedCurrent);
            }
            MutableValue currentStatsState = (MutableValue) rememberedCurrent;
            Object rememberedStored = composer.rememberedValue();
            if (rememberedStored == empty) {
                rememberedStored = StateFactory.mutableStateOf(stats.storedStats());
                composer.updateRememberedValue(rememberedStored);
            }
            MutableValue storedStatsState = (MutableValue) rememberedStored;
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LifecycleOwnerLocal.local);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedObserver = composer.rememberedValue();
            if (contextChanged || rememberedObserver == empty) {
                rememberedObserver = new TwoArgCallback(context, serviceEnabled, (byte) 11);
                composer.updateRememberedValue(rememberedObserver);
            }
            Effects.disposableEffect(context, (StateProvider) rememberedObserver, composer);
            // The loader is relaunched when the lifecycle owner, context, host or stats change.
            // Dirty bits 4 and 256 mark host and stats as changed.
            boolean loaderKeysChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(context)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(host));
            boolean loaderChanged = ((dirty & 0x380) == 256 || composer.changedInstance(stats)) | loaderKeysChanged;
            Object rememberedLoader = composer.rememberedValue();
            LifecycleHolder loaderOwner;
            ValueState extraCardState;
            if (!loaderChanged && rememberedLoader != empty) {
                loaderOwner = lifecycleOwner;
                extraCardState = showExtraCard;
            } else {
                DashboardLoader loader = new DashboardLoader(loaderOwner = lifecycleOwner, stats, context, host,
                        serviceEnabled, counterState, monthlyRequests, currentStatsState, storedStatsState,
                        showExtraCard, null);
                extraCardState = showExtraCard;
                composer.updateRememberedValue(loader);
                rememberedLoader = loader;
            }
            Effects.launchedEffect((ComposableBlock) rememberedLoader, composer, loaderOwner);
            String noDataText = ComposeHelpers.stringResource(R.string.dashboard_no_data, composer);
            ThemeSpec theme = (ThemeSpec) composer.consume(ThemeLocals.local);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambdas((byte) 4);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ModifierChain screenModifier = UiBlocks.semantics(fillMaxSize, (StateProvider) rememberedSemantics);
            theme.getClass();
            ModifierChain paddedModifier = SharedHelpers.padding(screenModifier, 20.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, ColumnSlots.START, composer, 0);
            long keyHash = composer.compositeKeyHash;
            // The 64-bit key hash is folded to an int by XOR of its halves. For example,
            // 0x00000001_00000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Effects.materializeModifier(composer, paddedModifier);
            // A node is created while inserting and reused otherwise. Its measure policy, locals,
            // key and modifier are then set before the children are emitted, and end(true) closes
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ColumnSlots.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerSetter.set(ColumnSlots.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hash;
            ComposerSetter.set(ColumnSlots.SET_COMPOSITE_KEY, composer, hashValue);
            ComposerSetter.updateKeyHash(composer);
            ComposerSetter.set(ColumnSlots.SET_MODIFIER, composer, materialized);
            UiBlocks.sectionTitle(ComposeHelpers.stringResource(R.string.dashboard_title, composer), 0L, 0.0F, composer, 0);
            UiBlocks.card(null, false, 0.0F, null,
                    SharedHelpers.rememberLambda(82131263,
                            new DashboardCardContent(theme, platformService, context, serviceEnabled, counterState), composer),
                    composer, 24576, 15);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            LayoutHelpers.spacer(composer, SizeModifiers.height(companion, 8.0F));
            // The extra card and its spacer appear only while the flag is true. The two
            // replace-group keys keep the slot table aligned when the flag flips.
            if ((Boolean) extraCardState.getValue()) {
                composer.startReplaceGroup(1701602705);
                UiBlocks.card(null, false, 0.0F, null,
                        SharedHelpers.rememberLambda(2102608644,
                                new DashboardExtraCard(theme, platformService, context, extraCardState, (byte) 0), composer),
                        composer, 24576, 15);
                LayoutHelpers.spacer(composer, SizeModifiers.height(companion, 8.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1703547769);
                composer.end(false);
            }
            // Weight 1 with fill lets this last card take the remaining column height.
            UiBlocks.card(new WeightModifier(1.0F, true), false, 0.0F, null,
                    SharedHelpers.rememberLambda(-1857590872,
                            new DashboardCardContent(theme, monthlyRequests, noDataText, currentStatsState, storedStatsState),
                            composer),
                    composer, 24576, 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(host, actions, stats, changed, (byte) 6);
        }
    }

    public static void setContentInView(final EffectBlock onDismiss, final StateHolder properties, final ComposableLambdaImpl content,
            ComposerImpl composer, final int changed) {
        composer.startRestartGroup(826668973);
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changed(properties) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {

            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            DirectionMode layoutDirection = (DirectionMode) composer.consume(UiLocals.LAYOUT_DIRECTION);
            ParentContext parentContext = CompositionHelpers.rememberParentContext(composer);
            // Content goes through rememberUpdated, so the dialog always draws the latest lambda
            // without the host being recreated.
            MutableValue currentContent = StateFactory.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (remembered == empty) {
                remembered = new SimpleLambdas((byte) 8);
                composer.updateRememberedValue(remembered);
            }

            // The dialog id is saved with saved-instance state, so it stays the same across
            // recreation.
            UUID dialogId = (UUID) SaveableHelpers.rememberSaved(inputs, (EffectBlock) remembered, composer, 48);
            properties.getClass();
            // The window host is recreated when the view or density changes. Layout direction and
            // callbacks are instead pushed by the updater below.
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            boolean hostChanged = composer.changedInt(2) | viewChanged | composer.changed(null);
            Object rememberedHost = composer.rememberedValue();
            if (hostChanged || rememberedHost == empty) {
                DialogWindowHost created = new DialogWindowHost(onDismiss, properties, view, layoutDirection, density, dialogId);
                DialogContentLambda contentLambda = new DialogContentLambda(currentContent, (byte) 0);
                ComposableLambdaImpl wrappedContent = new ComposableLambdaImpl(-1338939603, true, contentLambda);
                DialogContentLayout layout = created.layout;
                // The parent context and the content are set before ensureComposition, so the
                // first composition starts with both in place.
                layout.setParentCompositionContext(parentContext);
                layout.contentState.setValue(wrappedContent);
                layout.contentSet = true;
                layout.ensureComposition();
                composer.updateRememberedValue(created);
                rememberedHost = created;
            }

            DialogWindowHost host = (DialogWindowHost) rememberedHost;
            boolean hostInstanceChanged = composer.changedInstance(host);
            Object rememberedDisposer = composer.rememberedValue();
            if (hostInstanceChanged || rememberedDisposer == empty) {
                rememberedDisposer = new DialogDisposer(host, (byte) 0);
                composer.updateRememberedValue(rememberedDisposer);
            }

            // The disposable effect is keyed on the host, so a replaced host has its old instance
            // disposed.
            Effects.disposableEffect(host, (StateProvider) rememberedDisposer, composer);
            // Dirty bits 4 and 32 mark onDismiss and properties as changed. Any of these changes
            // rebuilds the updater, which the side effect applies after the composition is
            // committed.
            boolean updateChanged = composer.changedInstance(host) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | composer.changedInt(layoutDirection.ordinal());
            Object rememberedUpdater = composer.rememberedValue();
            if (updateChanged || rememberedUpdater == empty) {
                rememberedUpdater = new DialogUpdater(host, onDismiss, properties, layoutDirection, (byte) 0);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Effects.sideEffect((EffectBlock) rememberedUpdater, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(onDismiss, properties, content, changed);
            scope.block = restart;
        }
    }

    public static final void composeLayoutNode(ModifierChain modifier, ComposableBlock content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                remembered = BoxDefaults.EMPTY_BOX_POLICY;
                composer.updateRememberedValue(remembered);
            }

            AlignmentHolder measurePolicy = (AlignmentHolder) remembered;
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Effects.materializeModifier(composer, modifier);
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposerSetter.set(ColumnSlots.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetter.set(ColumnSlots.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hash;
            ComposerSetter.set(ColumnSlots.SET_COMPOSITE_KEY, composer, hashValue);
            ComposerSetter.updateKeyHash(composer);
            ComposerSetter.set(ColumnSlots.SET_MODIFIER, composer, materialized);
            content.invoke(composer, contentFlags >> 6 & 0xe);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            BoxRestartLambda restart = new BoxRestartLambda((byte) 2, changed, modifier, content);
            scope.block = restart;
        }
    }

    /**
     * Estimates how far a fling of this velocity would travel: friction * exp(DECELERATION_RATE /
     * DECEL_MINUS_ONE * ln(0.35|v| / friction)). If that fits within threshold times the edge
     * effect's current pull distance, the edge absorbs the velocity and it is returned. Otherwise
     * 0 is returned.
     */
    public static float absorbFlingVelocity(EdgeEffect effect, float velocity, float threshold, ScreenDensity density) {
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double friction = FlingConstants.INFLEXION * physicalCoefficient;
        double log = Math.log(scaledVelocity / friction);
        float flingDistance = (float) (Math.exp(FlingConstants.DECELERATION_RATE / FlingConstants.DECEL_MINUS_ONE * log) * friction);
        int sdk = Build.VERSION.SDK_INT;
        // Before API 31 the pull distance is taken as 0, so only a fling with no estimated
        // distance can be absorbed.
        if (flingDistance <= (sdk >= 31 ? EdgeEffects.getDistance(effect) : 0.0F) * threshold) {
            int roundedVelocity = FloatMath.roundToInt(velocity);
            if (sdk >= 31) {
                effect.onAbsorb(roundedVelocity);
                return velocity;
            }
            // Before API 31 the velocity is returned even when the effect is still running and
            // nothing is absorbed.
            if (effect.isFinished()) {
                effect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        return 0.0F;
    }

    public static final int resolveOffset(int value, int lower, int upper, boolean flipped) {
        // An empty or inverted range gives 0 when flipped and upper - lower otherwise. For
        // example, lower 7 and upper 5 give -2 when not flipped.
        if (lower >= upper) {
            if (flipped) {
                return 0;
            }
            return upper - lower;
        }
        if (!flipped ? lower <= value : upper - lower > value) {
            if (!flipped) {
                // Not flipped and value at or above lower: the result is relative to lower. For
                // example, value 12 and lower 10 give 2.
                return value - lower;
            }
        } else {
            if (flipped ? lower > value : upper - lower <= value) {
                if (!flipped) {
                    return 0;
                }
                return upper - lower;
            }
            if (flipped) {
                return value - lower;
            }
        }
        return value;
    }

    public static final ModifierChain background(ModifierChain modifier, long color, ShapeHolder shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    // Cancels the given work and, transitively, all work depending on it.
    public static final void cancelWork(WorkManagerCore workManager, String id) {
        WorkDatabase database = workManager.workDatabase;
        database.getClass();
        WorkSpecStore workSpecs = database.workSpecDao();
        DependencyStore dependencies = database.dependencyDao();
        ArrayList pending = SharedHelpers.mutableListOf(new String[]{id});
        while (!pending.isEmpty()) {
            String currentId = (String) CollectionsKt.removeLast(pending);
            WorkState state = workSpecs.getState(currentId);
            // Work that already succeeded or failed keeps its state, and only other states are
            // rewritten.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                ((Number) Effects.runInDatabase(workSpecs.database, false, true, new WorkSpecUpdate(currentId, (byte) 15))).intValue();
            }
            // Dependents are queued whatever this item's state, so a finished item still passes
            // the cancellation on. There is no visited set, so a dependent reached through two
            // parents is processed twice.
            pending.addAll(dependencies.getDependentIds(currentId));
        }
        WorkProcessor processor = workManager.processor;
        processor.getClass();
        WorkerRunner runner;
        // Recording the id as cancelled and removing its worker happen under one lock. The
        // interrupt happens after the lock is released.
        synchronized (processor.lock) {
            ColumnSlots.logger().getClass();
            // Only the root id is marked, interrupted and cancelled in the schedulers. Dependents
            // are only updated in the database.
            processor.cancelledIds.add(id);
            runner = processor.cleanUpWorker(id);
        }
        WorkProcessor.interrupt(runner, 1);
        for (WorkScheduler scheduler : (List<WorkScheduler>) workManager.schedulers) {
            scheduler.cancel(id);
        }
    }

    public static final boolean isAccessibilityServiceEnabled(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // getClass() throws NullPointerException if the system service is unavailable.
        systemService.getClass();
        // The match is by package name only, so any enabled accessibility service from this app
        // counts.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = ((AccessibilityManager) systemService)
                .getEnabledAccessibilityServiceList(16);
        enabledAccessibilityServiceList.getClass();
        if (enabledAccessibilityServiceList.isEmpty()) {
            return false;
        }
        Iterator<AccessibilityServiceInfo> iterator = enabledAccessibilityServiceList.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next().getResolveInfo().serviceInfo.packageName, context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static final ModifierChain clipToShape(ModifierChain modifier, ShapeHolder shape) {
        return UiBlocks.graphicsLayer(modifier, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431);
    }

    public static final ModifierChain clipToBounds(ModifierChain modifier) {
        return UiBlocks.graphicsLayer(modifier, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479);
    }

    public static final ModifierChain clip(ModifierChain modifier, ShapeHolder shape) {
        return clipToShape(modifier, shape);
    }

    public static final ModifierChain offset(ModifierChain modifier, StateProvider offset) {
        return modifier.then(new OffsetElement(offset));
    }

    public static final void provideBackNavigation(boolean enabled, Function0 onBack, ComposerImpl composer, int changed) {
        composeBackHandler(enabled, (EffectBlock) onBack, composer, changed);
    }

    public static final boolean rectContains(RectBounds bounds, float x, float y) {
        float left = bounds.left;
        // All four edges are inclusive. With bounds 0..10, x = 10 is inside. NaN coordinates are
        // never inside.
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static final float rowTimesColumn(float[] left, int row, float[] right, int column) {
        // Both arrays are row-major 4x4 and need at least 16 entries. The result is
        // left[row][0..3] dotted with right[0..3][column].
        int rowStart = row * 4;
        float sum0 = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[4 + column] + sum0;
        float sum2 = left[rowStart + 2] * right[8 + column] + sum1;
        return left[rowStart + 3] * right[12 + column] + sum2;
    }

    public static final ModifierChain onFocusChanged(ModifierChain modifier, StateProvider callback) {
        return modifier.then(new FocusChangedElement(callback));
    }

    public static final ModifierChain onFocusEvent(ModifierChain modifier, StateProvider callback) {
        return modifier.then(new FocusEventElement(callback));
    }

    public static final ModifierChain focusProperties(ModifierChain modifier, StateProvider callback) {
        return modifier.then(new FocusPropertiesElement(callback));
    }

    // Depth of the highest ancestor carrying the tag, or MAX_VALUE; stops early if a different tag value appears.
    public static final int tagDepth(View view, int tagKey) {
        // Depth 0 is the view itself. result moves up each time a matching tag is found, so it
        // ends at the highest match. For example, with tag A at depth 0 and 2 and tag B at depth
        // 3, the result is 2.
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return result;
                }
                result = depth;
            }
            depth++;
            ViewParent parent = LayoutHelpers.getParentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    public static final View findOwnerRoot(View view) {
        // A detached view has no reliable ancestry, so it is returned as is.
        if (!view.isAttachedToWindow()) {
            return view;
        }
        int ownerDepth = Math.min(tagDepth(view, R.id.view_tree_lifecycle_owner),
                tagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        int depth = 0;
        View lastChild = previous;
        View next;
        for (; view != null; view = next) {
            // At the owner depth, that ancestor is returned unless its parent is not a ViewGroup,
            // in which case the child just below it is used.
            if (depth == ownerDepth) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            // A view carrying a ComposeViewContext ends the walk first, even below the owner
            // depth.
            if (getComposeViewContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = LayoutHelpers.getParentOf(view);
            next = parent instanceof View ? (View) parent : null;
            lastChild = previous;
            previous = view;
        }
        // Without an owner or ComposeViewContext, the result is the child of the topmost view, or
        // the view itself if it has no parent.
        return lastChild;
    }

    public static final ModifierChain hoverable(ModifierChain modifier, boolean enabled, InteractionSource source) {
        // When disabled, the empty companion is appended, so the chain behaves as unchanged.
        return modifier.then(enabled ? new HoverableElement(source) : ModifierCompanion.INSTANCE);
    }

    public static final ComposeViewContext getComposeViewContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        // The tag holds a WeakReference. Any other tag type, or a reference already cleared, gives
        // null.
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ComposeViewContext) reference.get();
        }
        return null;
    }

    public static final Object layoutIdOf(MeasurableItem measurable) {
        Object parentData = measurable.getParentData();
        LayoutIdModifier layoutIdModifier;
        if (parentData instanceof LayoutIdModifier) {
            layoutIdModifier = (LayoutIdModifier) parentData;
        } else {
            layoutIdModifier = null;
        }
        // Parent data of any other type means no layout id, and null is returned.
        if (layoutIdModifier != null) {
            return layoutIdModifier.layoutId;
        }
        return null;
    }

    public static boolean isValidCommand(String trigger, String prompt, String prefix) {
        trigger.getClass();
        prompt.getClass();
        // Valid only if both are non-blank, the trigger has at most 50 UTF-16 chars, the prompt
        // has at most 5000, and the trigger starts with prefix and adds at least one char. For
        // example, with prefix "?", "?fix" passes and "?" fails.
        return !StringHelpers.isBlank(trigger) && !StringHelpers.isBlank(prompt) && trigger.length() <= 50
                && prompt.length() <= 5000 && trigger.startsWith(prefix) && trigger.length() > prefix.length();
    }

    public static final ModifierChain layoutId(ModifierChain modifier, Object id) {
        return modifier.then(new LayoutIdElement(id));
    }

    // Maps a provider error message to a user-facing string resource.
    public static int errorMessageFor(String message) {
        // Blank messages, and messages matching nothing below, map to error_bad_request.
        if (!StringHelpers.isBlank(message)) {
            // Locale.ROOT avoids locale-specific case rules, such as the Turkish dotted i, that
            // would stop the English keywords from matching.
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lower = message.toLowerCase(locale);
            lower.getClass();
            // Checks run in order and the first match wins. A message containing both "quota" and
            // "timeout" maps to rate limited.
            if (StringHelpers.contains(lower, "permission_denied", false) || StringHelpers.contains(lower, "permission denied", false)) {
                return R.string.error_no_model_access;
            }
            if (StringHelpers.contains(lower, "invalid api key", false) || StringHelpers.contains(lower, "api key not valid", false)
                    || StringHelpers.contains(lower, "api_key_invalid", false) || StringHelpers.contains(lower, "invalid_api_key", false)
                    || StringHelpers.contains(lower, "incorrect api key", false)) {
                return R.string.error_invalid_key;
            }
            if (StringHelpers.contains(lower, "signin_required", false) || StringHelpers.contains(lower, "not currently signed in", false)
                    || StringHelpers.contains(lower, "signin_url", false)) {
                return R.string.error_provider_auth_required;
            }
            if (StringHelpers.contains(lower, "rate limit", false) || StringHelpers.contains(lower, "resource_exhausted", false)
                    || StringHelpers.contains(lower, "quota", false)) {
                return R.string.error_rate_limited;
            }
            if (StringHelpers.contains(lower, "request too large", false) || StringHelpers.contains(lower, "tokens per minute", false)
                    || StringHelpers.contains(lower, "context_length_exceeded", false) || StringHelpers.contains(lower, "too many tokens", false)) {
                return R.string.error_input_too_long;
            }
            if (StringHelpers.contains(lower, "model not found", false) || StringHelpers.contains(lower, "model_not_found", false)
                    || StringHelpers.contains(lower, "not found for api version", false)
                    || StringHelpers.contains(lower, "does not exist or you do not have access", false)
                    || StringHelpers.contains(lower, "decommissioned", false)) {
                return R.string.error_model_not_found;
            }
            if (StringHelpers.contains(lower, "safety", false) || StringHelpers.contains(lower, "content_filter", false)
                    || StringHelpers.contains(lower, "content filter", false)
                    || StringHelpers.contains(lower, "recitation", false) || StringHelpers.contains(lower, "blocked by safety", false)
                    || StringHelpers.contains(lower, "finish_reason: safety", false) || StringHelpers.contains(lower, "json_validate_failed", false)
                    || StringHelpers.contains(lower, "failed to validate json", false) || StringHelpers.contains(lower, "response_format", false)
                    || StringHelpers.contains(lower, "failed to generate json", false) || StringHelpers.contains(lower, "failed_generation", false)) {
                return R.string.error_safety_blocked;
            }
            if (StringHelpers.contains(lower, "empty response", false) || StringHelpers.contains(lower, "no content found", false)
                    || StringHelpers.contains(lower, "no choices found", false) || StringHelpers.contains(lower, "no candidates found", false)) {
                return R.string.error_empty_response;
            }
            // Timeouts are checked before connection failures, so "connect timed out" maps to
            // timeout and not to an unreachable endpoint.
            if (StringHelpers.contains(lower, "timeout", false) || StringHelpers.contains(lower, "timed out", false)) {
                return R.string.error_timeout_connection;
            }
            if (StringHelpers.contains(lower, "unable to resolve host", false) || StringHelpers.contains(lower, "no address associated", false)
                    || StringHelpers.contains(lower, "network is unreachable", false) || StringHelpers.contains(lower, "no route to host", false)
                    || StringHelpers.contains(lower, "software caused connection abort", false)
                    || StringHelpers.contains(lower, "connection reset", false)
                    || StringHelpers.contains(lower, "broken pipe", false)) {
                return R.string.error_no_internet;
            }
            // "http_5" matches any 5xx status written in that form.
            if (StringHelpers.contains(lower, "connection refused", false) || StringHelpers.contains(lower, "connect failed", false)
                    || StringHelpers.contains(lower, "http_5", false) || StringHelpers.contains(lower, "server error", false)
                    || StringHelpers.contains(lower, "unexpected error (http 5", false)) {
                return R.string.error_endpoint_unreachable;
            }
            if (!StringHelpers.contains(lower, "bad request", false) && !StringHelpers.contains(lower, "http_400", false)) {
                StringHelpers.contains(lower, "http_422", false);
            }
        }
        return R.string.error_bad_request;
    }

    public static final ModifierChain onPositioned(ModifierChain modifier, StateProvider callback) {
        return modifier.then(new PositionedElement(callback));
    }
}
