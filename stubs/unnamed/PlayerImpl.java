// Stand-in for Media3's ExoPlayerImpl as the renamed MediaPeriodQueueTracker reads it.
package unnamed;

public abstract class PlayerImpl implements PlayerHandle {
    public abstract MediaTimeline currentTimeline();

    public abstract int currentPeriodIndex();

    public abstract boolean isPlayingAd();

    public abstract long contentPosition();

    public abstract int currentAdGroupIndex();

    public abstract int currentAdIndexInAdGroup();
}
