// Stand-in for the display shape androidx.core's insets impl derives from a view's display: its size, whether corners are skipped, and the four corner radii.
package unnamed;

public final class DisplayShapeInfo {
    public final int width;
    public final int height;
    public final boolean skipCorners;
    public final int[] radii;

    private DisplayShapeInfo(int width, int height, boolean skipCorners, int[] radii) {
        this.width = width;
        this.height = height;
        this.skipCorners = skipCorners;
        this.radii = radii;
    }

    public static DisplayShapeInfo create(int width, int height, boolean skipCorners, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return new DisplayShapeInfo(width, height, skipCorners, new int[] {topLeft, topRight, bottomRight, bottomLeft});
    }
}
