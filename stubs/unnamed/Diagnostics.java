// Stand-in for Compose ui's InlineClassHelper throwIllegalStateException under a renamed holder.
package unnamed;

public final class Diagnostics {
    public static void report(String message) { throw new IllegalStateException(message); }
}
