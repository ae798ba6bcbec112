// Stand-in for Guava's IndexOutOfBoundsException throw helper under this facade name.
package unnamed;

public final class IndexFailures {
    public static void outOfBounds(String message) { throw new IndexOutOfBoundsException(message); }
}
