// Stand-in for Media3's Timeline under a second renamed name (uidAt = getUidOfPeriod, fillPeriod = getPeriodByUid).
package unnamed;

public abstract class Timeline {
    public abstract boolean isEmpty();

    public abstract Object uidAt(int periodIndex);

    public abstract PeriodInfo fillPeriod(Object uid, PeriodInfo period);
}
