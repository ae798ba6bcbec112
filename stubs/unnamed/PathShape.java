// Stand-in for Compose ui-graphics Path (AndroidPath over android.graphics.Path); addRoundedBox = addRoundRect.
package unnamed;

public final class PathShape {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    public static void addRoundedBox(PathShape path, RoundedBox box) {
        long[] r = {box.topLeftRadius, box.topRightRadius, box.bottomRightRadius, box.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (r[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) r[i]);
        }
        path.internalPath.addRoundRect(new android.graphics.RectF(box.left, box.top, box.right, box.bottom), radii, android.graphics.Path.Direction.CCW);
    }
}
