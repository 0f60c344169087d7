package unnamed

import android.text.Layout

/**
 * Stand-in for Compose's text layout over an android.text.Layout: line ends and horizontal
 * positions, where an upstream offset on a line break belongs to the end of the earlier line.
 */
class TextLayoutSource(val androidLayout: Layout) {
    fun lineEnd(line: Int): Int = androidLayout.getLineEnd(line)

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, true)

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, false)

    private fun horizontal(offset: Int, upstream: Boolean, primary: Boolean): Float {
        val line = lineForOffset(androidLayout, offset, upstream)
        if (line != androidLayout.getLineForOffset(offset)) {
            val rtl = androidLayout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
            return if (rtl) androidLayout.getLineLeft(line) else androidLayout.getLineRight(line)
        }
        return if (primary) androidLayout.getPrimaryHorizontal(offset) else androidLayout.getSecondaryHorizontal(offset)
    }
}

/** The line of an offset; on a line break, upstream picks the line that ends there. */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1
    val line = layout.getLineForOffset(offset)
    val start = layout.getLineStart(line)
    val end = layout.getLineEnd(line)
    if (start != offset && end != offset) return line
    if (start == offset) return if (upstream) line - 1 else line
    return if (upstream) line else line + 1
}
