package unnamed;

/**
 * Retry decision: give up and disable the source.
 */
public final class RetryStop {
    public static final RetryStop INSTANCE = new RetryStop();
}
