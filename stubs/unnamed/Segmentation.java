// Stand-in for R8-outlined string building and list growth helpers under an R8-merged name.
package unnamed;

public class Segmentation {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static int newCapacity(int size, int mul, int div, int add, int min) { return Math.max(size * mul / div + add, min); }
}
