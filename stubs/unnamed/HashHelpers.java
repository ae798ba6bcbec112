// Stand-in for an R8-outlined hash folding helper (float field) under an R8-merged name.
package unnamed;

public final class HashHelpers {
    public static int combine(float value, int acc, int factor) { return StringUtils.combineHash(value, acc, factor); }
}
