package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's horizontal text-field scroll layout modifier: the scroller position, the
 * cursor offset, the transformed text and the text layout provider (gives a TextLayoutResultProxy or null).
 */
public final class HorizontalScrollLayoutModifier {
    public final TextFieldScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(TextFieldScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText,
            Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
}
