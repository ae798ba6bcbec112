// Stand-in for Media3's LoadErrorHandlingPolicy.FallbackOptions (locations and tracks, total and excluded), with whether location fallback is on.
package unnamed;

public final class LoadStats {
    public final boolean locationFallback;
    public final int locations;
    public final int excludedLocations;
    public final int tracks;
    public final int excludedTracks;

    public LoadStats(boolean locationFallback, int locations, int excludedLocations, int tracks, int excludedTracks) {
        this.locationFallback = locationFallback;
        this.locations = locations;
        this.excludedLocations = excludedLocations;
        this.tracks = tracks;
        this.excludedTracks = excludedTracks;
    }
}
