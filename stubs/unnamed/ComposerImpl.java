package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composer (ComposerImpl). It runs every composable body (nothing is skipped), keeps remembered values per group between passes, and
 * collects what leaf widgets show into screen. A state change recomposes every live composition
 * on the main thread.
 */
public class ComposerImpl {
    /** Something remembered that must be released when its group leaves the composition. */
    public interface Disposable {
        void dispose();
    }

    private static final class Frame {
        final String path;
        int slot;
        int changes;
        final Map<Integer, Integer> counts = new HashMap<>();

        Frame(String path) {
            this.path = path;
        }
    }

    private static final List<ComposerImpl> LIVE = new ArrayList<>();
    private static final ThreadLocal<Boolean> COMPOSING = ThreadLocal.withInitial(() -> false);
    private static boolean dirty;

    public long compositeKeyHash;
    public boolean inserting;
    public List<ScreenItem> screen = new ArrayList<>();
    public final CompositionLocalMap locals;

    private final Function2 content;
    private final Map<String, Object> slots = new HashMap<>();
    private Set<String> known = new HashSet<>();
    private Set<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<List<ScreenItem>> captures = new ArrayDeque<>();
    private String lastSlot;

    public ComposerImpl(CompositionLocalMap locals, Function2 content) {
        this.locals = locals;
        this.content = content;
    }

    /** Runs one composition pass and registers this composition for recomposition. */
    public void compose() {
        boolean outer = COMPOSING.get();
        COMPOSING.set(true);
        try {
            screen = new ArrayList<>();
            visited = new HashSet<>();
            visited.add("");
            frames.clear();
            captures.clear();
            frames.push(new Frame(""));
            content.invoke(this, 0);
        } finally {
            COMPOSING.set(outer);
        }
        Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            if (!visited.contains(key.substring(0, key.lastIndexOf(':')))) {
                it.remove();
                release(entry.getValue());
            }
        }
        known = visited;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
    }

    /** The live compositions, in the order they were first composed. */
    public static List<ComposerImpl> live() {
        synchronized (LIVE) {
            return new ArrayList<>(LIVE);
        }
    }

    /** Leaves the composition: remembered values are released and no further pass runs. */
    public void dispose() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        for (Object value : slots.values()) {
            release(value);
        }
        slots.clear();
    }

    private static void release(Object value) {
        if (value instanceof Disposable) {
            ((Disposable) value).dispose();
        }
    }

    /** Asks every live composition to recompose on the main thread; ignored during a pass. */
    public static void invalidateAll() {
        if (COMPOSING.get()) {
            return;
        }
        synchronized (LIVE) {
            if (LIVE.isEmpty()) {
                return;
            }
            dirty = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ComposerImpl> live;
            synchronized (LIVE) {
                if (!dirty) {
                    return;
                }
                dirty = false;
                live = new ArrayList<>(LIVE);
            }
            for (ComposerImpl session : live) {
                session.compose();
            }
        });
    }

    /** Adds an item to the screen, or to the capture a widget is collecting its label into. */
    public void emit(ScreenItem item) {
        List<ScreenItem> target = captures.isEmpty() ? screen : captures.peek();
        target.add(item);
    }

    /** Runs body and returns the items it emitted instead of showing them. */
    public List<ScreenItem> capture(Runnable body) {
        captures.push(new ArrayList<>());
        List<ScreenItem> items;
        try {
            body.run();
        } finally {
            items = captures.pop();
        }
        return items;
    }

    /** The texts a captured body showed, joined: a button's or a field's label. */
    public String captureText(Runnable body) {
        StringBuilder text = new StringBuilder();
        for (ScreenItem item : capture(body)) {
            text.append(text.length() == 0 ? "" : " ").append(item.label);
        }
        return text.toString();
    }

    private void startGroup(int key) {
        Frame parent = frames.peek();
        int n = parent.counts.merge(key, 1, Integer::sum) - 1;
        Frame frame = new Frame(parent.path + "/" + key + (n == 0 ? "" : "#" + n));
        frames.push(frame);
        visited.add(frame.path);
        inserting = !known.contains(frame.path);
        compositeKeyHash = frame.path.hashCode();
    }

    private void endGroup() {
        frames.pop();
        compositeKeyHash = frames.peek().path.hashCode();
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public ScopeUpdate endRestartGroup() {
        endGroup();
        return new ScopeUpdate();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public boolean shouldExecute(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode(NodeConstructor factory) {
    }

    public void useNode() {
    }

    public Object rememberedValue() {
        Frame frame = frames.peek();
        lastSlot = frame.path + ":" + frame.slot++;
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : ComposerKeys.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object old = slots.put(lastSlot, value);
        if (old != value) {
            release(old);
        }
    }

    public boolean changed(Object value) {
        return check(value, false);
    }

    public boolean changedInstance(Object value) {
        return check(value, true);
    }

    /**
     * Change checks keep their own slots: the composable bodies skip some of them on one pass
     * and not on the next (a || after a dirty-bit test), which must not shift remembered values.
     */
    private boolean check(Object value, boolean byIdentity) {
        Frame frame = frames.peek();
        String key = frame.path + ":c" + frame.changes++;
        Object previous = slots.get(key);
        if (!slots.containsKey(key) || (byIdentity ? previous != value : !Objects.equals(previous, value))) {
            slots.put(key, value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public Object consume(Object local) {
        if (locals.values.containsKey(local)) {
            return locals.values.get(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue : null;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }
}
