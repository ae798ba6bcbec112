// Stand-in for Media3's Timeline as the renamed copies read it.
package unnamed;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period);
}
