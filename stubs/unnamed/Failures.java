// Stand-in for R8-outlined throw helpers (require, check, error, ...) under an R8-merged name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class Failures {
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void illegalStateWithoutMessage() { throw new IllegalStateException(); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void illegalArgumentWithoutMessage() { throw new IllegalArgumentException(); }
    public static void noWhenBranch() { throw new NoWhenBranchMatchedException(); }
    public static void unsupported() { throw new UnsupportedOperationException(); }
}
