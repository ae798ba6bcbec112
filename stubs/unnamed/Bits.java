// Stand-in for the renamed facade of kotlinx.coroutines job factories (Job(), SupervisorJob()).
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Bits {
    public static CompletableJob newJob() { return JobKt.Job((Job) null); }
    public static CompletableJob newSupervisorJob() { return SupervisorKt.SupervisorJob((Job) null); }
    public static CompletableJob newSupervisor() { return newSupervisorJob(); }

    // compose
    /** Compose's updateChangedFlags (restart blocks pass their changed flags through it). */
    public static int F(int flags) { return ChangedFlags.update(flags); }
    public static int updateChangedFlags(int flags) { return ChangedFlags.update(flags); }
    public static int updateFlags(int flags) { return ChangedFlags.update(flags); }

    /** Long addition (Instant seconds scaled to nanoseconds plus the nano part). */
    public static long C(long a, long b) { return a + b; }

    // proto
}
