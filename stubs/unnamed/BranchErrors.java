// Stand-in for the Kotlin compiler's throw of NoWhenBranchMatchedException under an R8-merged name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class BranchErrors {
    public static void noMatch() { throw new NoWhenBranchMatchedException(); }
    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
}
