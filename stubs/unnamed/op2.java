// Stand-in for Kotlin's require(...) failure helper under an R8-merged name.
package unnamed;

public final class op2 {
    public static void i(String message) { throw new IllegalArgumentException(message); }
}
