// Stand-in for Media3's ExoPlayerImpl as the stuck-buffering check reads it.
package unnamed;

public abstract class PlayerCore {
    public PlaybackSnapshot playbackInfo;

    public abstract int getPlaybackState();

    public abstract boolean getPlayWhenReady();

    public abstract int getSuppressionReason();

    public abstract MediaTimeline getTimeline();

    public abstract int getPeriodIndex();

    public abstract int getAdGroupIndex();

    public abstract int getAdIndexInGroup();

    public abstract boolean isPlayingAd();

    public abstract long getDuration();

    public abstract long getContentBufferedPosition();

    public abstract long getCurrentPosition();

    public void checkThread() {
    }
}
