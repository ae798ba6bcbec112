// Stand-in for kotlin's Intrinsics.areEqual under an obfuscated holder.
package unnamed;

public final class zs1 {
    public static boolean g(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
