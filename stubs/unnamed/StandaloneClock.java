// Stand-in for Media3's StandaloneMediaClock; nothing here starts it, so its position stays at its base.
package unnamed;

public class StandaloneClock implements ClockSource {
    public PlaybackSettings playbackSettings = PlaybackSettings.DEFAULT;
    public long baseUs;

    @Override
    public boolean hasEnded() {
        return false;
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        return playbackSettings;
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings settings) {
        playbackSettings = settings;
    }

    @Override
    public long currentPositionUs() {
        return baseUs;
    }
}
