// Stand-in for kotlin's MutableList.sort under an obfuscated holder.
package unnamed;

public final class z90 {
    public static void g0(java.util.List list) {
        java.util.Collections.sort(list);
    }
}
