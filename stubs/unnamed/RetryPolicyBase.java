// Stand-in for kotlinx.coroutines JobImpl (internal) under its renamed name, as the base of the supervisor job copy (childCancelled = isRetryable).
package unnamed;

import kotlinx.coroutines.Job;

public abstract class RetryPolicyBase {
    public final Job parent;

    public RetryPolicyBase(Job parent) { this.parent = parent; }

    public abstract boolean isRetryable(Throwable error);
}
