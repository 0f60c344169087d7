package unnamed;

import android.text.Layout;

/** Stand-in for Compose's text-field scroll helpers. */
public final class TextFieldScrollKt {
    private TextFieldScrollKt() {
    }

    /** The cursor's rect (2 dp wide) in the scroller; mirrored for right-to-left text. */
    public static RectBounds getCursorRectInScroller(PlacementContext scope, int offset, TransformedText text, TextLayoutSource textLayout,
            boolean rtl, int textFieldWidth) {
        float left = 0f;
        float top = 0f;
        float bottom = 0f;
        if (textLayout != null) {
            Layout lines = textLayout.getAndroidLayout();
            int line = lines.getLineForOffset(offset);
            left = textLayout.primaryHorizontal(offset, false);
            top = lines.getLineTop(line);
            bottom = lines.getLineBottom(line);
        }
        int thickness = Math.round(2f * scope.density);
        float cursorLeft = rtl ? textFieldWidth - left - thickness : left;
        float cursorRight = rtl ? textFieldWidth - left : left + thickness;
        return new RectBounds(cursorLeft, top, cursorRight, bottom);
    }
}
