// Stand-in for the obfuscated holder of the empty-array marker (l).
package unnamed;

public final class un1 {
    public static final ArrayMarker l = new ArrayMarker();
}
