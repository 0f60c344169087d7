package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/** Stand-in for kotlinx's LockFreeLinkedListNode. */
public class ListNode extends LockFreeLinkedListNode {
}
