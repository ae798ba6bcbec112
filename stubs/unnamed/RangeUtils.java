// Stand-in for Kotlin stdlib range functions (kotlin.ranges.RangesKt) under an R8-merged name.
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class RangeUtils {
    public static IntRange until(int from, int to) { return RangesKt.until(from, to); }
    public static IntRange untilRange(int from, int to) { return RangesKt.until(from, to); }
    public static long coerceIn(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }
    public static int coerceInInt(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static float coerceInFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
}
