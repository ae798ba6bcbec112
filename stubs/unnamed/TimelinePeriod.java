// Stand-in for Media3's Timeline.Period as the renamed copies read it.
package unnamed;

public abstract class TimelinePeriod {
    public long positionInWindowUs;

    public abstract int adGroupIndexAfterPositionUs(long positionUs);
}
