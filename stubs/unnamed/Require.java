// Stand-in for R8-outlined index range throw helpers under an R8-merged name.
package unnamed;

public class Require {
    public static void fail(String message) { throw new IndexOutOfBoundsException(message); }
    public static void raise(String message) { throw new IndexOutOfBoundsException(message); }
}
