// Stand-in for kotlin's Float.coerceIn under a renamed holder.
package unnamed;

public final class UtilsKt {
    public static float coerceInFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
