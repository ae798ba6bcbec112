// Stand-in for a library event ordered by its time (KindComparator kind 18).
package unnamed;

public class Timed {
    public long time;
}
