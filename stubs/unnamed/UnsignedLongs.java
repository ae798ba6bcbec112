// Stand-in for kotlin's ULong equality under a renamed holder.
package unnamed;

public final class UnsignedLongs {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
