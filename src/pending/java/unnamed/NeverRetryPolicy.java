package unnamed;

public final class NeverRetryPolicy extends RetryPolicyBase {
    public NeverRetryPolicy(JobHandle job) {
        super(job);
    }

    @Override
    public final boolean isRetryable(Throwable error) {
        return false;
    }
}
