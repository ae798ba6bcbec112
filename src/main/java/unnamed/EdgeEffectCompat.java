/*
 * Calls the newer EdgeEffect distance methods and falls back when they throw, for example on
 * platforms where those methods are absent.
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getEdgeDistance(EdgeEffect lockedEdge) {
        try {
            float f = lockedEdge.getDistance();
            return f;
        }
        catch (Throwable throwable) {
            // Any failure reports zero distance.
            return 0.0f;
        }
    }

    public static float pullEdge(EdgeEffect lockedEdge, float f, float f2) {
        try {
            return lockedEdge.onPullDistance(f, f2);
        }
        catch (Throwable throwable) {
            // Falls back to the plain pull, then reports no distance consumed.
            lockedEdge.onPull(f, f2);
            return 0.0f;
        }
    }
}
