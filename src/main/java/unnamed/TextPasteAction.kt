/*
 * Puts text into an accessibility node, moves the cursor to its end and pastes the clipboard after
 * it. It returns the new text, or null at the first check that fails.
 */
package unnamed

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import com.welmeza.swiftslate.service.AssistantService
import kotlinx.coroutines.delay

class TextPasteAction(
    private val node: AccessibilityNodeInfo,
    private val service: AssistantService,
    private val text: String,
) {
    suspend operator fun invoke(): String? {
        if (!node.refresh()) return null
        // Nodes that offer no paste action are rejected before their text is overwritten.
        if (node.actionList.none { it.id == AccessibilityNodeInfo.ACTION_PASTE }) return null

        val setOk = node.refresh() && node.performAction(
            AccessibilityNodeInfo.ACTION_SET_TEXT,
            Bundle().apply {
                putCharSequence(
                    AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                    text,
                )
            },
        )
        if (!setOk) return null

        // The waits give the target app time to apply each action before the node is refreshed and
        // read back.
        delay(50)
        if (!node.refresh()) return null
        if (node.text?.toString() != text) return null

        val endBundle = Bundle().apply {
            putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, text.length)
            putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, text.length)
        }
        // The selection result is not checked, so the paste still runs if this action fails.
        node.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, endBundle)

        if (!node.performAction(AccessibilityNodeInfo.ACTION_PASTE)) return null

        delay(100)
        if (!node.refresh()) return null
        val pasted = node.text?.toString() ?: return null
        // The paste must add something after text: with text "Hi", the result "Hi there" passes,
        // while "Hi" or "Oh Hi" returns null.
        if (pasted == text || !pasted.startsWith(text)) return null

        service.scheduleUpdate(node, pasted)
        return pasted
    }
}
