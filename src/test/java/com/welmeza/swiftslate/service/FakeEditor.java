package com.welmeza.swiftslate.service;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * Another app's text field, as the accessibility service sees it: typing into it sends the service
 * a text-changed event; the service's set-text and paste actions change its text, and the editor
 * reports that change (its echo) the way a text view does, on the next main-loop turn.
 */
public final class FakeEditor {
    public final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
    public final AssistantService service;
    private final String packageName;

    private FakeEditor(AssistantService service, String packageName) {
        this.service = service;
        this.packageName = packageName;
        node.setPackageName(packageName);
        node.setEditable(true);
        node.setFocused(true);
        node.setText("");
        node.addAction(AccessibilityNodeInfo.ACTION_SET_TEXT);
        node.addAction(AccessibilityNodeInfo.ACTION_PASTE);
        shadowOf(node).setOnPerformActionListener((action, args) -> {
            String before = text();
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                node.setText(args.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            } else if (action == AccessibilityNodeInfo.ACTION_PASTE) {
                ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard.getPrimaryClip() == null) {
                    return false;
                }
                node.setText(before + clipboard.getPrimaryClip().getItemAt(0).getText());
            } else {
                return false;
            }
            AccessibilityEvent echo = changed(before);
            new Handler(Looper.getMainLooper()).post(() -> service.onAccessibilityEvent(echo));
            return true;
        });
    }

    /** Enables and starts the service as the system does, and gives it a field in the app packageName. */
    public static FakeEditor connect(String packageName) {
        AssistantService service = Robolectric.setupService(AssistantService.class);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = service.getPackageName();
        resolveInfo.serviceInfo.name = AssistantService.class.getName();
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ReflectionHelpers.setField(info, "mResolveInfo", resolveInfo);
        ShadowAccessibilityManager manager = shadowOf((AccessibilityManager) service.getSystemService(Context.ACCESSIBILITY_SERVICE));
        manager.setEnabledAccessibilityServiceList(List.of(info));
        manager.setInstalledAccessibilityServiceList(List.of(info));
        manager.setEnabled(true);
        service.onServiceConnected();
        return new FakeEditor(service, packageName);
    }

    public String text() {
        CharSequence text = node.getText();
        return text == null ? "" : text.toString();
    }

    /** The user types: the field's text becomes text, and the service hears of it. */
    public void type(String text) {
        String before = text();
        node.setText(text);
        service.onAccessibilityEvent(changed(before));
        settle();
    }

    /** An event for the change from before to the field's text, reported as a whole replacement. */
    public AccessibilityEvent changed(String before) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setPackageName(packageName);
        event.setBeforeText(before);
        event.setFromIndex(0);
        event.setRemovedCount(before.length());
        event.setAddedCount(text().length());
        shadowOf(event).setSourceNode(node);
        return event;
    }

    /** Lets the service finish what it started: its job, its main-thread work and its 500 ms busy hold. */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        looper.idle();
        while (job() != null && job().isActive() && System.currentTimeMillis() < end) {
            looper.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        looper.idleFor(Duration.ofMillis(600));
    }

    private Job job() {
        try {
            Field field = AssistantService.class.getDeclaredField("currentJob");
            field.setAccessible(true);
            return (Job) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
