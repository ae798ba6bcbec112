// Stand-in for Compose's node invalidation helper (invalidate a CompositionLocal consumer) under an obfuscated holder.
package unnamed;

public final class sn2 {
    public static void c(kf2 node) {
        node.t = true;
    }
}
