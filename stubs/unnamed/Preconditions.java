// Stand-in for R8-outlined check/error throw helpers under an R8-merged name.
package unnamed;

public class Preconditions {
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
}
