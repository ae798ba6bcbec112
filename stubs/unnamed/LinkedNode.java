// Stand-in for kotlinx.coroutines LockFreeLinkedListNode (internal) under its renamed name: its next link and removal marker.
package unnamed;

public abstract class LinkedNode {
    public static final long NEXT_OFFSET = UnsafeAccess.offset(LinkedNode.class, "_next");
    public static final long REMOVED_REF_OFFSET = UnsafeAccess.offset(LinkedNode.class, "_removedRef");
    private volatile Object _next = this;
    private volatile Object _removedRef;

    public Object getNext() { return _next; }

    public void helpRemove() {
    }
}
