// Stand-in for the renamed facade of kotlinx.coroutines SupervisorJob().
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class Jobs {
    public static CompletableJob supervisor() { return Bits.newSupervisorJob(); }

    // libs
    public static RequestJob bind(Object request, kotlinx.coroutines.Deferred<Object> job) { return new RequestJob(job); }
}
