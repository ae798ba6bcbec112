// Stand-in for the cache of a Material icon (KeyboardArrowRight) under an obfuscated holder.
package unnamed;

public final class uv1 {
    public static hn1 a;
}
