// Stand-in for an R8-outlined hash folding helper (int field) under an R8-merged name.
package unnamed;

public final class HashUtils {
    public static int combine(int value, int acc, int factor) { return StringUtils.combine(value, acc, factor); }
}
