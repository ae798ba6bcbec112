// Stand-in for an R8-merged class under a renamed name: the kotlinx.coroutines shared-flow slot base (allocate/free), and other domains' members (sections below).
package unnamed;

import kotlin.coroutines.Continuation;

public class TaskHandler {
    public boolean tryStart(Object flow) { return false; }

    public Continuation[] finish(Object flow) { return EmptyArrays.EMPTY_CONTINUATIONS; }

    // libs
}
