// Stand-in for kotlin's string concatenation helper under an obfuscated holder.
package unnamed;

public final class wj2 {
    public static String f(String a, Object b) {
        return a + b;
    }
}
