// Stand-in for the hash step of a packed long field under a renamed holder.
package unnamed;

public final class HashMath {
    public static int combine(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
