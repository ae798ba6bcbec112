// Stand-in for the Kotlin intrinsic that throws NoWhenBranchMatchedException, under a renamed name.
package unnamed;

public final class ErrorHelpers {
    public static void raiseUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
