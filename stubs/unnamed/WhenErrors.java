// Stand-in for the Kotlin compiler's throw of NoWhenBranchMatchedException under an R8-merged name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class WhenErrors {
    public static void noBranch() { throw new NoWhenBranchMatchedException(); }
    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }
}
