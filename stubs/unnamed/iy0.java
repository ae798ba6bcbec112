// Stand-in: an obfuscated facade; k = kotlin's error(message) (throws IllegalStateException).
package unnamed;

public final class iy0 {
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
