// Stand-in for the Media3 HLS location-fallback (content steering) policy: whether it is on, and excluding the current location.
package unnamed;

public class RetryPolicy {
    public boolean enabled;
    public long excludedUntilMs;

    public boolean exclude(long durationMs) {
        excludedUntilMs = android.os.SystemClock.elapsedRealtime() + durationMs;
        return true;
    }
}
