/*
 * Produces growing retry delays with random jitter.
 */
package unnamed;

import java.util.Random;

public final class JitteredBackoff {
    public Random random;
    public double growthFactor;
    public double jitterFactor;
    public long maxBackoff;
    public long currentBackoff;

    /**
     * Stores the next delay, current times growthFactor capped at maxBackoff, but returns the
     * current one jittered; e.g. current 1000 with jitter 0.2 returns 800 up to just under 1200,
     * and with growth 2 stores 2000.
     */
    public final long nextBackoff() {
        long current = this.currentBackoff;
        this.currentBackoff = Math.min((long) (current * this.growthFactor), this.maxBackoff);
        double negatedJitter = -this.jitterFactor;
        double currentValue = current;
        double low = currentValue * negatedJitter;
        double high = currentValue * this.jitterFactor;
        StreamHelpers.checkArgumentFlag(high >= low);
        return current + ((long) ((this.random.nextDouble() * (high - low)) + low));
    }
}
