// Stand-in for Media3's PlaybackInfo: the fields the stuck-buffering and progress checks read.
package unnamed;

public class PlaybackSnapshot {
    public Object periodId;
    public Object loadingPeriodId;
    public long bufferedPositionUs;
    public long totalBufferedUs;
    public PlaybackSettings params = PlaybackSettings.DEFAULT;
}
