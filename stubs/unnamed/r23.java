// Stand-in for the hash step of an int field (result + value) * factor under an obfuscated holder.
package unnamed;

public final class r23 {
    public static int c(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
