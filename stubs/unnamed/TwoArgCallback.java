package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Two disposable-effect bodies of ComposeUtils. Kind 5 registers a back handler with the
 * dispatchers it found; kind 11 keeps the dashboard's "service enabled" state current while the
 * accessibility state changes. Each returns what undoes it.
 */
public final class TwoArgCallback implements StateProvider {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TwoArgCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 5) {
            BackDispatcherPair dispatchers = (BackDispatcherPair) first;
            BackEventHandler handler = (BackEventHandler) second;
            BackPressedDispatcher dispatcher = dispatchers.navigationDispatcher != null
                    ? dispatchers.navigationDispatcher : dispatchers.backDispatcher;
            if (dispatcher == null) {
                return null;
            }
            dispatcher.add(handler);
            return (ComposerImpl.Disposable) () -> dispatcher.remove(handler);
        }
        Context context = (Context) first;
        MutableValue serviceEnabled = (MutableValue) second;
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityManager.AccessibilityStateChangeListener listener =
                enabled -> serviceEnabled.setValue(ComposeUtils.isAccessibilityServiceEnabled(context));
        manager.addAccessibilityStateChangeListener(listener);
        return (ComposerImpl.Disposable) () -> manager.removeAccessibilityStateChangeListener(listener);
    }
}
