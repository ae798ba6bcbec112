// Stand-in for an R8-outlined 'unreachable' throw helper.
package unnamed;

public final class RuntimeFailures {
    public static void fail() { throw new IllegalStateException(); }
}
