// Stand-in for Media3's DefaultLoadErrorHandlingPolicy.getFallbackSelectionFor: HTTP 403/404/410/416/500/503 fall back to another location (5 min), else another track (1 min), when one is left.
package unnamed;

public final class LoadErrorPolicy {
    public static ErrorDecision decide(LoadStats stats, LoadError error) {
        switch (error.responseCode) {
            case 403: case 404: case 410: case 416: case 500: case 503:
                break;
            default:
                return null;
        }
        if (stats.locations - stats.excludedLocations > 1) return new ErrorDecision(1, 300000L);
        if (stats.tracks - stats.excludedTracks > 1) return new ErrorDecision(2, 60000L);
        return null;
    }
}
