/*
 * Runs one of six coroutine bodies, chosen by the kind byte, inside a single SuspendLambda class.
 * `create` builds a fresh instance for a completion, carrying over the captured value and the
 * receiver, and `invoke` immediately runs that copy's `invokeSuspend` with Unit. The bodies do the
 * following: pass a string to the service's text handler; swap the holder's active job; report
 * accessibility and crash status with a chat count; request the notification permission; run a
 * block and block until its job ends; read a Uri as UTF-8 text. Kinds 1 and 4 get the coroutine
 * scope as their receiver; the others keep the context passed to the constructor.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.welmeza.swiftslate.service.AssistantService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AssistantCoroutine extends SuspendLambda implements Function2 {
    /**
     * Picks the body that `create` and `invokeSuspend` run: 0 to 4 each have a branch, and any
     * other value takes the Uri-reading default branch.
     */
    public final byte kind;
    /**
     * Per-kind input: a String, JobHolder, ChatRepository, PermissionLauncher, Function2 or Uri,
     * cast back in each branch.
     */
    public final Object captured;
    /**
     * Holds the Context or AssistantService for kinds 0, 2, 3 and 5, and is overwritten with the
     * scope passed to `create` for kinds 1 and 4.
     */
    public Object receiver;

    public AssistantCoroutine(Context context, Object captured, Continuation continuation, byte kind) {
        // The 2 is the lambda's arity, matching the scope and completion that `invoke` receives.
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
        this.receiver = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        Object capturedValue = this.captured;
        switch (kind) {
            case 0:
                return new AssistantCoroutine((AssistantService) this.receiver, (String) capturedValue, continuation, (byte) 0);
            case 1: {
                AssistantCoroutine coroutine = new AssistantCoroutine((JobHolder) capturedValue, continuation, (byte) 1);
                coroutine.receiver = value;
                return coroutine;
            }
            case 2:
                return new AssistantCoroutine((Context) this.receiver, (ChatRepository) capturedValue, continuation, (byte) 2);
            case 3:
                return new AssistantCoroutine((Context) this.receiver, (PermissionLauncher) capturedValue, continuation, (byte) 3);
            case 4: {
                AssistantCoroutine coroutine = new AssistantCoroutine((Function2) capturedValue, continuation, (byte) 4);
                coroutine.receiver = value;
                return coroutine;
            }
            default:
                return new AssistantCoroutine((Context) this.receiver, (Uri) capturedValue, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        switch (this.kind) {
            case 0:
                return ((AssistantCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AssistantCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AssistantCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AssistantCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((AssistantCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AssistantCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    // `throwOnFailure` rethrows if the body was resumed with a failure; this check
                    // is repeated at the start of every branch. The branch then fetches the
                    // handler through the service's `deferredResource` and passes it the captured
                    // string.
                    ResultsKt.throwOnFailure(result);
                    ((TextHandler) ((AssistantService) this.receiver).deferredResource.getValue()).handle((String) this.captured);
                    break;
                }
                case 1: {
                    ResultsKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobHolder jobHolder = (JobHolder) this.captured;
                    // Empties the slot first, so the previous job, possibly null, is handed to the
                    // new ReplaceJobBlock rather than left installed.
                    Job previousJob = (Job) jobHolder.activeJob.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.activeJob;
                    StandaloneJob launched = KotlinHelpers.launch(coroutineScope, null, null, new ReplaceJobBlock(previousJob, jobHolder, null, (byte) 1), 3);
                    boolean replaced = true;
                    // Installs the launched job only while the slot is still null. If another
                    // caller stored a job in between, that job is kept and the result is false.
                    // The loop repeats only when the compare fails but the slot still reads null.
                    while (!atomicReference.compareAndSet(null, launched)) {
                        if (atomicReference.get() != null) {
                            replaced = false;
                            break;
                        }
                    }
                    return replaced;
                }
                case 2: {
                    ResultsKt.throwOnFailure(result);
                    Context context = (Context) this.receiver;
                    ChatRepository chatRepository = (ChatRepository) this.captured;
                    // The Triple built below is (accessibility service enabled, number of stored
                    // chats, service-died flag).
                    Boolean isAccessibilityServiceEnabled = ComposeUtils.isAccessibilityServiceEnabled(context);
                    Integer num = new Integer(chatRepository.getAll().size());
                    // True when a service death was recorded or the system marks this service as crashed
                    boolean serviceDied = true;
                    long j = 0;
                    try {
                        // A missing preference or any exception leaves `j` at 0, which falls
                        // through to the system crash check.
                        j = context.getSharedPreferences("settings", 0).getLong("service_died_at", 0L);
                    } catch (Exception ignored) {
                    }
                    crashCheck:
                    {
                        // Any positive recorded timestamp skips the check and keeps `serviceDied`
                        // true.
                        if (j <= 0) {
                            try {
                                Object systemService = context.getSystemService("accessibility");
                                AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
                                // Reads the `crashed` field of AccessibilityServiceInfo by
                                // reflection. If the field is missing or inaccessible, the outer
                                // catch ends the check and the result is false.
                                Field declaredField = AccessibilityServiceInfo.class.getDeclaredField("crashed");
                                List<AccessibilityServiceInfo> installedAccessibilityServiceList = accessibilityManager.getInstalledAccessibilityServiceList();
                                if (!installedAccessibilityServiceList.isEmpty()) {
                                    for (AccessibilityServiceInfo info : installedAccessibilityServiceList) {
                                        try {
                                            // Only an entry whose package is this app and whose
                                            // `crashed` flag is set exits the labelled block with
                                            // `serviceDied` still true. A failure on one entry is
                                            // swallowed and the next entry is tried.
                                            if (Intrinsics.areEqual(info.getResolveInfo().serviceInfo.packageName, context.getPackageName()) && declaredField.getBoolean(info)) {
                                                break crashCheck;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                            // Reached when no timestamp was recorded and no matching crashed entry
                            // was found. For example, `service_died_at` 0 with no flagged entry
                            // gives (enabled, n, false).
                            serviceDied = false;
                        }
                    }
                    return new Triple(isAccessibilityServiceEnabled, num, Boolean.valueOf(serviceDied));
                }
                case 3:
                    ResultsKt.throwOnFailure(result);
                    // POST_NOTIFICATIONS is a runtime permission only from API 33; on older
                    // versions this branch does nothing and returns Unit.
                    if (Build.VERSION.SDK_INT >= 33) {
                        try {
                            // Asks only while `notification_permission_requested` is false. This
                            // branch never writes the flag, and any exception is swallowed.
                            if (!((Context) this.receiver).getSharedPreferences("settings", 0).getBoolean("notification_permission_requested", false)) {
                                ((PermissionLauncher) this.captured).launch("android.permission.POST_NOTIFICATIONS");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                case 4: {
                    ResultsKt.throwOnFailure(result);
                    // The scope's element under `ColumnSlots.interceptorKey` is cast to
                    // Dispatcher; the same dispatcher later runs the await block.
                    CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
                    ColumnSlots interceptorKey = ColumnSlots.interceptorKey;
                    ContextElement element = context.get(interceptorKey);
                    Dispatcher dispatcher = (Dispatcher) element;
                    // A fresh job with no parent, so the block's outcome is tracked apart from the
                    // scope's own job.
                    SupportJob job = new SimpleJob(true);
                    job.attachParent(null);
                    WrappedBlock block = new WrappedBlock(job, (Function2) this.captured, null, (byte) 15);
                    CoroutineContext combined = ContextUtils.combine(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                    DispatcherPool defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // Adds the default dispatcher only when the combined context is neither that
                    // dispatcher nor holds an interceptor, so the coroutine always has one to run
                    // on.
                    CoroutineContext startContext = combined != defaultDispatcher && combined.get(interceptorKey) == null ? combined.plus(defaultDispatcher) : combined;
                    BaseCoroutine coroutine = new StandaloneJob(startContext, true);
                    // UNDISPATCHED runs the wrapped block on this thread until its first
                    // suspension, before the wait loop below starts.
                    coroutine.start(CoroutineStart.UNDISPATCHED, coroutine, block);
                    Object outcome = null;
                    // Blocks on the dispatcher until the started job has finished
                    while (job.getState() instanceof IncompleteState) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // The first call that completes returns its outcome straight away. An
                            // InterruptedException retries while the job is still incomplete.
                            outcome = CoreUtils.runWithDispatcher(dispatcher, new JobAwaitBlock(job, null, (byte) 8));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return outcome;
                    }
                    // Reached only when the job had already finished before the loop. A failed job
                    // rethrows its cause; otherwise the final state is unboxed as the result.
                    Object state = job.getState();
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof FailedState) {
                            throw ((FailedState) state).cause;
                        }
                        outcome = AnimatedVisibilityKt.unboxState(state);
                    } else {
                        Errors.illegalState("This job has not completed yet");
                    }
                    return outcome;
                }
                default: {
                    ResultsKt.throwOnFailure(result);
                    Uri uri = (Uri) this.captured;
                    Object text = null;
                    // If the resolver returns a null stream, the branch returns "" without reading
                    // anything.
                    InputStream openInputStream = ((Context) this.receiver).getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(openInputStream, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String content;
                        int length;
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            // Copies the stream in 8192-char chunks until `read` reports end of
                            // stream with -1.
                            int read = bufferedReader.read(buffer);
                            while (read >= 0) {
                                writer.write(buffer, 0, read);
                                read = bufferedReader.read(buffer);
                            }
                            // Strips a leading byte-order mark so it does not appear as the first
                            // character of the text.
                            content = StringsKt.removePrefix(writer.toString(), "\ufeff");
                            length = content.length();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On a read error the reader is closed with the error attached,
                                // and the original throwable propagates.
                                CloseableKt.closeFinally(bufferedReader, th);
                            }
                        }
                        // Text longer than 1,000,000 chars is dropped, so a 1,000,001-char file
                        // yields "". A file of exactly 1,000,000 chars is kept.
                        if (length <= 1000000) {
                            text = content;
                        }
                        bufferedReader.close();
                        if (text != null) {
                            return text;
                        }
                    }
                    return "";
                }
            }
            // Only kinds 0 and 3 reach this line and complete with Unit; the other branches return
            // their own values.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, checked or not, propagates as itself, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves `receiver` null; `create` uses this constructor for kinds 1 and 4 and sets the
     * receiver afterwards.
     */
    public AssistantCoroutine(Object captured, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so callers can write `throw`.
        throw (T) thrown;
    }
}
