package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/** Stand-in for kotlinx's LockFreeLinkedListNode under a decompiled name. */
public class ListNode extends LockFreeLinkedListNode {
}
