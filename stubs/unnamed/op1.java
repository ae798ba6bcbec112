// Stand-in for Compose's throwIllegalStateException (check failure) under an obfuscated holder.
package unnamed;

public final class op1 {
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
