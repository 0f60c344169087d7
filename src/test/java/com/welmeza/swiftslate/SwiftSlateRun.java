package com.welmeza.swiftslate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welmeza.swiftslate.service.FakeEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import aiserver.AiProviderServer;
import unnamed.ComposerImpl;
import unnamed.ScreenItem;

/**
 * The start command (README): runs the app in Robolectric against the local AI server. It shows
 * MainActivity and prints its screen, connects the accessibility service, then reads standard
 * input. A plain line is typed at the end of another app's text field, and the field's text and
 * any toast are printed once the service acted (":clear" empties the field). Marked lines act on
 * the screen: ":tap X" (also ":pick X") presses item X, ":type X text" types into field X,
 * ":slide X value" moves slider X, ":back" presses back, ":screen" prints the screen again,
 * ":wait S" waits S seconds (the service looks for new commands every 5 seconds). X is an item's
 * number or the start of its label; with a label that has spaces, write ":type label = text".
 */
@RunWith(RobolectricTestRunner.class)
public class SwiftSlateRun {
    private static final long SETTLE_MS = 400;
    private MainActivity activity;
    private FakeEditor editor;

    @Test
    public void run() throws Exception {
        List<String> keys = Arrays.asList(System.getProperty("swiftslate.keys", "demo-key-1,demo-key-2").split(","));
        AiProviderServer server = AiProviderServer.start(0, keys);
        System.setProperty("swiftslate.api.base", server.baseUrl());
        System.out.println("AI server at " + server.baseUrl() + ", accepting keys " + keys);
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            editor = FakeEditor.connect("com.example.notes");
            settle();
            printScreen();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith(":")) {
                    act(line);
                    settle();
                    printScreen();
                } else {
                    int toasts = ShadowToast.shownToastCount();
                    editor.type(editor.text() + line);
                    System.out.println("field: " + editor.text());
                    if (ShadowToast.shownToastCount() > toasts) {
                        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    private static List<ScreenItem> items() {
        List<ScreenItem> items = new ArrayList<>();
        for (ComposerImpl composition : ComposerImpl.live()) {
            items.addAll(composition.screen);
        }
        return items;
    }

    private static void printScreen() {
        System.out.println("--- screen ---");
        List<ScreenItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            System.out.printf("%3d  %s%n", i, items.get(i));
        }
        System.out.println("--------------");
    }

    private void act(String line) throws InterruptedException {
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1).trim();
        int eq = rest.indexOf(" = ");
        int split = eq >= 0 ? eq : rest.indexOf(' ');
        String target = split < 0 ? rest : rest.substring(0, split);
        String value = split < 0 ? "" : rest.substring(split + (eq >= 0 ? 3 : 1));
        try {
            switch (command) {
                case ":screen":
                    return;
                case ":wait":
                    Thread.sleep((long) (Float.parseFloat(target) * 1000));
                    return;
                case ":clear":
                    editor.type("");
                    return;
                case ":back":
                    activity.onBackPressed();
                    return;
                case ":tap":
                case ":pick":
                    find(rest, "button").tap();
                    return;
                case ":type":
                    find(target, "field").type(value);
                    return;
                case ":slide":
                    find(target, "slider").slide(Float.parseFloat(value));
                    return;
                default:
                    System.out.println("unknown: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("can't: " + e);
        }
    }

    /** Item N, or the first item of that kind whose label is, else starts with, else contains the text. */
    private static ScreenItem find(String target, String kind) {
        List<ScreenItem> items = items();
        if (target.matches("\\d+")) {
            return items.get(Integer.parseInt(target));
        }
        for (int pass = 0; pass < 3; pass++) {
            for (ScreenItem item : items) {
                String label = item.label == null ? "" : item.label;
                if (item.kind.equals(kind) && (pass == 0 ? label.equals(target) : pass == 1 ? label.startsWith(target) : label.contains(target))) {
                    return item;
                }
            }
        }
        throw new IllegalArgumentException("no item " + target);
    }

    /** Runs the main thread until the screen has not changed for a while (network replies included). */
    private static void settle() throws InterruptedException {
        String last = null;
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = items().toString();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > SETTLE_MS) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
