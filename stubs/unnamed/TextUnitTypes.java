// Stand-in for Compose's TextUnitType equality (packed type bits) under a renamed holder.
package unnamed;

public final class TextUnitTypes {
    public static boolean equal(long a, long b) { return a == b; }
}
