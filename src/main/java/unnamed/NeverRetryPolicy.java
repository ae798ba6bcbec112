/*
 * A retry policy bound to a job that answers false to isRetryable for every error.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NeverRetryPolicy extends RetryPolicyBase {
    public NeverRetryPolicy(Job job) {
        super(job);
    }

    @Override
    public final boolean isRetryable(Throwable error) {
        return false;
    }
}
