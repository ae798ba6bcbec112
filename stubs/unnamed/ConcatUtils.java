// Stand-in for an R8-outlined three-part string concatenation under an R8-merged name.
package unnamed;

public class ConcatUtils {
    public static String concat(String a, String b, String c) { return a + b + c; }
}
