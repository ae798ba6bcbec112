// Stand-in for Media3's Timeline.Period under a second renamed name (position in window and duration, in microseconds).
package unnamed;

public class PeriodInfo {
    public long startOffset;
    public long length;
}
