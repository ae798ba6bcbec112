// Stand-in for the Kotlin compiler's throw of NoWhenBranchMatchedException under an R8-merged name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class Unreachable {
    public static void fail() { throw new NoWhenBranchMatchedException(); }
}
