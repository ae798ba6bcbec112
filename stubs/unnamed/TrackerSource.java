// Stand-in for kotlinx.coroutines JobSupport (internal) under its renamed name: the members the renamed copies of its nodes call.
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public interface TrackerSource extends Job {
    long STATE_OFFSET = UnsafeAccess.offset(TrackerSource.class, null);

    Object getState();
    boolean tryWaitForChild(Object finishingState, ChildHandle child, Object proposedUpdate);
    Object finalState(Object finishingState, Object proposedUpdate);
    void afterCompletion(Object state);

    static ChildHandle nextChild(ChildHandle child) { return null; }
}
