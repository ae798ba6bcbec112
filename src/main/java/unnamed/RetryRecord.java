package unnamed;

/**
 * Consecutive failures of one source and when the last one happened (ms).
 */
public final class RetryRecord {
    public int attempts;
    public long lastFailureAt;
}
