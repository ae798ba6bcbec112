package unnamed;

/**
 * Retry decision: recreate the source's view after delayMs.
 */
public final class RetryAfter {
    public final long delayMs;

    public RetryAfter(long delayMs) {
        this.delayMs = delayMs;
    }
}
