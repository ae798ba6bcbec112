// Stand-in for kotlin's NoWhenBranchMatchedException throw under an obfuscated holder.
package unnamed;

public final class fl0 {
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
