// Stand-in for Media3's Util.usToMs under a second renamed name.
package unnamed;

public final class TimeUtil {
    public static long usToMs(long timeUs) {
        return MediaUtil.toMillis(timeUs);
    }
}
