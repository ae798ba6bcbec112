// Stand-in for androidx.core's RoundedCornerCompat (position and radius).
package unnamed;

public final class RoundedCornerInfo {
    public final int position;
    public final int radius;

    public RoundedCornerInfo(int position, int radius) {
        this.position = position;
        this.radius = radius;
    }
}
