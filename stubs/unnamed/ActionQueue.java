// Stand-in for an R8-merged class under a renamed name: the kotlinx.coroutines SharedFlowImpl buffer its slot releaser reads, and other domains' members (sections below).
package unnamed;

public class ActionQueue {
    public Object[] slots;
    public long head;

    public long headIndex() { return head; }

    public void cleanupTail() {
    }

    // compose
}
