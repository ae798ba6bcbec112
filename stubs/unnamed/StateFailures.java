// Stand-in for kotlin's IllegalStateException throw helper under this facade name.
package unnamed;

public final class StateFailures {
    public static void illegalState(String message) { throw new IllegalStateException(message); }
}
