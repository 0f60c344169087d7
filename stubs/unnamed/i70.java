package unnamed;

import android.text.Layout;

/** Stand-in for Compose's text-field helpers (shrunk names): r is getCursorRectInScroller. */
public final class i70 {
    private i70() {
    }

    /** The cursor's rect (2 dp wide) in the scroller; mirrored for right-to-left text. */
    public static xd1 r(x71 scope, int offset, y02 text, Object textLayout, boolean rtl, int textFieldWidth) {
        float left = 0f;
        float top = 0f;
        float bottom = 0f;
        if (textLayout != null) {
            TextLayoutSource layout = (TextLayoutSource) textLayout;
            Layout lines = layout.getAndroidLayout();
            int line = lines.getLineForOffset(offset);
            left = layout.primaryHorizontal(offset, false);
            top = lines.getLineTop(line);
            bottom = lines.getLineBottom(line);
        }
        int thickness = Math.round(2f * scope.density);
        float cursorLeft = rtl ? textFieldWidth - left - thickness : left;
        float cursorRight = rtl ? textFieldWidth - left : left + thickness;
        return new xd1(cursorLeft, top, cursorRight, bottom);
    }
}
