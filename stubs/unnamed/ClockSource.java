// Stand-in for Media3's MediaClock.
package unnamed;

public interface ClockSource {
    boolean hasEnded();

    PlaybackSettings getPlaybackSettings();

    void setPlaybackSettings(PlaybackSettings settings);

    long currentPositionUs();
}
