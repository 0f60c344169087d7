package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a leaf widget stand-in shows on the composer's screen: a text, a button, a text field or a
 * slider, with the handlers a user would reach through it.
 */
public final class ScreenItem {
    public final String kind;
    public final String label;
    public final Object value;
    public final boolean enabled;
    public final Object action;
    public final Object finish;

    public ScreenItem(String kind, String label, Object value, boolean enabled, Object action, Object finish) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.finish = finish;
    }

    /** Presses a button: runs its onClick. */
    public void tap() {
        if (!enabled) {
            throw new IllegalStateException("disabled: " + this);
        }
        call(action);
    }

    /** Replaces a text field's text: its onValueChange gets the new text. */
    public void type(String text) {
        ((Function1) action).invoke(text);
    }

    /** Moves a slider to value, then ends the slide. */
    public void slide(float to) {
        ((Function1) action).invoke(to);
        call(finish);
    }

    static void call(Object block) {
        if (block instanceof Function0) {
            ((Function0) block).invoke();
        } else if (block != null) {
            throw new IllegalArgumentException("not a callback: " + block);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case "text":
                return label;
            case "field":
                return "[field] " + label + ": " + value;
            case "slider":
                return "[slider] " + value;
            default:
                return "[" + kind + (enabled ? "" : ", disabled") + "] " + label;
        }
    }
}
