// Stand-in for Media3's LoadErrorHandlingPolicy.FallbackSelection (type 1 = location, 2 = track; exclusion duration).
package unnamed;

public final class ErrorDecision {
    public final int type;
    public final long durationMs;

    public ErrorDecision(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
